/*
 * Drives the splash-to-main start on Robolectric's main looper, moving its clock by hand. Up to
 * 2400 ms the splash may start nothing, and by 2500 ms it must have started MainActivity and be
 * finishing. MainActivity, built from that same intent, must then show each of the listed names.
 */
package com.brilavel.minecraft.pe

import android.os.Looper
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainOnceItsDelayHasPassedAndLeavesNothingBehind() {
        seedSkins()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        // peekNextStartedActivity looks without consuming, so the later nextStartedActivity still
        // gets the intent.
        assertNull(shadowOf(splash).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val texts = main.window.decorView.shownTexts()
        assertTrue(texts.containsAll(listOf("Squid Game", "Soldier", "Soldier2", "Test Category", "Sniper")))
    }
}
