/*
 * Counts calls in a private preferences file so that a review prompt is shown only once.
 */
package com.brilavel.minecraft.pe.local

import android.content.Context
import android.content.SharedPreferences
import com.brilavel.minecraft.pe.App
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppReviewPrefs @Inject constructor(
    val app: App,
) {
    private val prefs: SharedPreferences = app.getSharedPreferences("in.app.pref", Context.MODE_PRIVATE)

    companion object {
        const val COUNT = "count"
    }

    /**
     * For example, the first call reads 0 and returns false, the second reads 1 and returns true,
     * and later calls return false.
     */
    fun showInAppReview(): Boolean {
        val count = prefs.getInt(COUNT, 0)
        val result = count == 1
        prefs.edit().putInt(COUNT, count + 1).apply()
        return result
    }
}
