package com.brilavel.minecraft.pe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.splash.SplashActivity
import com.brilavel.minecraft.pe.helper.SkinDataHelper
import com.brilavel.minecraft.pe.local.Skin
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what is posted to the main thread, as the device's looper would. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun tap(view: View) {
    view.performClick()
    idle()
}

/** Taps a skin's tile: the item that holds its title. */
fun MainActivity.tapSkin(title: String) = tap(window.decorView.withText(title)!!.parent as View)

/** Waits for work on other threads (filters, downloads) whose results are posted to the main thread. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        idle()
    }
}

/** Empties the database stand-in, then uploads the skins through DbHelper.updateData. */
fun seedSkins(skins: List<Skin> = SkinDataHelper.getData()) {
    FirebaseDatabase.getInstance().getReference("skins").setValue(null)
    FirebaseDatabase.getInstance().getReference("adsIds").setValue(null)
    DbHelper().updateData(skins)
    idle()
}

/** Starts the launcher activity, lets the splash delay pass, and opens the MainActivity it starts. */
fun launchFromSplash(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
    val intent = shadowOf(splash).nextStartedActivity ?: error("the splash started nothing")
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/** The texts of the shown TextViews under this view, in screen order. */
fun View.shownTexts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** The first shown view under this one whose text is the given one. */
fun View.withText(text: String): View? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}
