/*
 * Records ad-click times in private preferences and decides whether ads may load. saveAdClick
 * stores FIRST_CLICK on the first call and LAST_CLICK on each later one. canLoadAd blocks only
 * once both times exist, and then only until an hour has passed since the first click. It clears
 * the record lazily when it finds the window over.
 */
package com.brilavel.minecraft.pe.helper

import android.content.Context
import android.icu.util.Calendar
import android.icu.util.TimeZone

import com.brilavel.minecraft.pe.App

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdsClickHelper @Inject constructor(app: App) {

    companion object {
        const val FIRST_CLICK = "first.click"
        const val LAST_CLICK = "last.click"
    }

    private val prefs = app.getSharedPreferences("prefs.ad.click", Context.MODE_PRIVATE)

    fun canLoadAd(): Boolean {
        val firstClickTime = getFirstClick()
        val lastClickTime = getLastClick()

        return when {
            // With fewer than two recorded clicks, ads are never blocked.
            firstClickTime <= 0 || lastClickTime <= 0 -> true
            else -> {
                val duration = getCurrentTimeInMillis() - lastClickTime
                when {
                    // No click in the last hour means the window has lapsed, so the record is
                    // cleared.
                    duration >= TimeUnit.HOURS.toMillis(1) -> {
                        clearClicks()
                        true
                    }
                    else -> {
                        val totalClicksTimeMillis = lastClickTime - firstClickTime
                        when {
                            // A record spanning an hour or more is dropped, and ads are allowed.
                            totalClicksTimeMillis >= TimeUnit.HOURS.toMillis(1) -> {
                                clearClicks()
                                true
                            }
                            // This is the same test as now - first >= one hour. Example: first
                            // click at 0, last at 20 min. At 40 min, duration 20 < 40, so ads stay
                            // blocked; at 60 min, 40 >= 40, so the record is cleared.
                            duration >= TimeUnit.HOURS.toMillis(1) - totalClicksTimeMillis -> {
                                clearClicks()
                                true
                            }
                            else -> false
                        }
                    }
                }
            }
        }
    }

    /**
     * The read-then-write is synchronized so two concurrent clicks cannot both take the
     * first-click branch.
     */
    @Synchronized
    fun saveAdClick(shouldDismissAd: ((Boolean) -> Unit)? = null) {
        val currentTimeMillis = getCurrentTimeInMillis()
        val firstClickTime = getFirstClick()

        // Before anything is written, the callback learns whether this is a repeat click, meaning
        // a first click was already stored.
        shouldDismissAd?.invoke(firstClickTime > 0)
        prefs.edit()
            .putLong(
                when {
                    firstClickTime <= 0 -> FIRST_CLICK
                    else -> LAST_CLICK
                }, currentTimeMillis
            )
            .apply()
    }

    /**
     * Calendar millis are epoch millis whatever the zone, so they match the stored click times.
     */
    private fun getCurrentTimeInMillis() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    private fun getFirstClick() = prefs.getLong(FIRST_CLICK, 0)
    private fun getLastClick() = prefs.getLong(LAST_CLICK, 0)

    private fun clearClicks() {
        prefs.edit().remove(FIRST_CLICK).apply()
        prefs.edit().remove(LAST_CLICK).apply()
    }
}
