/*
 * Robolectric checks of the ad rules across the splash and main screens: banner visibility against
 * install source, root state and network, the click limit over time, which navigations bring an
 * interstitial, and the app-open ad. Root state comes from ShadowRootBeer, ad events are counted
 * from log lines under the Ads tag, network changes are delivered by calling the registered
 * callbacks directly, and time moves only when the main looper is advanced. Each test seeds the
 * skins and starts unrooted.
 */
package com.brilavel.minecraft.pe

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.splash.SplashActivity
import com.brilavel.minecraft.pe.helper.ActivityCountHelper
import com.brilavel.minecraft.pe.helper.AdsClickHelper
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRootBeer::class])
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The click limit's preference file, read to check both click stamps are gone after the hour.
     */
    private val clickPrefs get() = app.getSharedPreferences("prefs.ad.click", Context.MODE_PRIVATE)
    private lateinit var main: MainActivity
    private val banner get() = main.requireViewById<ViewGroup>(R.id.bannerContainer)

    @Before
    fun device() {
        ShadowRootBeer.rooted = false
        seedSkins()
    }

    /**
     * Records an installer for the app's package, the case the tests treat as installed from the
     * market; before it, the banner stays gone.
     */
    private fun fromMarket() = app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")

    /**
     * Counts lines that begin with kind, so counts add up across the whole test.
     */
    private fun adLogs(kind: String) = ShadowLog.getLogsForTag("Ads").count { it.msg.startsWith(kind) }

    /**
     * Calls each registered callback with the current network as the system would; onLost receives
     * that same network.
     */
    private fun network(available: Boolean) {
        val manager = main.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.forEach {
            if (available) it.onAvailable(manager.activeNetwork!!) else it.onLost(manager.activeNetwork!!)
        }
        idle()
    }

    /**
     * Moves the main looper's clock by millis and runs the posts that fall due; no real time
     * passes.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Sets the static count back to -1 by reflection, from which the next four shouldShowAd calls
     * give true, false, false, true.
     */
    private fun resetNavigationCount() =
        ActivityCountHelper::class.java.getDeclaredField("count").apply { isAccessible = true }.setInt(null, -1)

    @Test
    fun bannerShowsOnlyFromTheMarketWithAdsAllowedOnAnUnrootedDevice() {
        // Launched before fromMarket, so the first check covers a non-market install.
        main = launchFromSplash()
        network(available = true)
        assertEquals(View.GONE, banner.visibility)

        fromMarket()
        ShadowRootBeer.rooted = true
        network(available = true)
        assertEquals(View.GONE, banner.visibility)

        ShadowRootBeer.rooted = false
        network(available = true)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(banner.childCount - 1) is AdView)

        network(available = false)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun firstBannerClickReloadsItAfterFiveSecondsAndASecondKeepsAdsOff() {
        fromMarket()
        main = launchFromSplash()
        network(available = true)

        // The first click hides the banner; five seconds later it is back with a single child, so
        // the old ad view was replaced rather than added to.
        tap(banner.getChildAt(banner.childCount - 1))
        assertEquals(View.GONE, banner.visibility)
        later(5000)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(1, banner.childCount)

        tap(banner.getChildAt(banner.childCount - 1))
        assertEquals(View.GONE, banner.visibility)
        // The second click uses up the allowance: after the delay and a fresh network event the
        // banner stays gone.
        later(5000)
        network(available = true)
        assertEquals(View.GONE, banner.visibility)
        assertFalse(main.adsClickHelper.canLoadAd())
    }

    @Test
    fun onlyAMainScreenThatIsNotDestroyedListensToTheNetwork() {
        val callbacks = { shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // recreate destroys one instance and builds another; exactly one callback left means the
        // old one unregistered.
        controller.recreate()
        assertEquals(1, callbacks().size)

        controller.pause().stop().destroy()
        assertTrue(callbacks().isEmpty())
    }

    @Test
    fun clickLimitCountsTheHourFromTheFirstClickAndThenClearsTheClicks() {
        val helper = AdsClickHelper(app)
        val reports = mutableListOf<Boolean>()
        helper.saveAdClick { reports += it }
        assertTrue(helper.canLoadAd())
        later(TimeUnit.MINUTES.toMillis(20))
        helper.saveAdClick { reports += it }
        // The first click reports false and the second, twenty minutes on, reports true, the point
        // from which canLoadAd is false.
        assertEquals(listOf(false, true), reports)
        assertFalse(helper.canLoadAd())

        // The hour counts from the first click: 20 + 39 minutes is still blocked, and at 60
        // loading is allowed again with both stamps cleared.
        later(TimeUnit.MINUTES.toMillis(39))
        assertFalse(helper.canLoadAd())
        later(TimeUnit.MINUTES.toMillis(1))
        assertTrue(helper.canLoadAd())
        assertFalse(clickPrefs.contains("first.click") || clickPrefs.contains("last.click"))
    }

    @Test
    fun interstitialComesOnTheFirstNavigationAndEveryThirdAfter() {
        resetNavigationCount()
        assertEquals(listOf(true, false, false, true), List(4) { ActivityCountHelper.shouldShowAd() })

        resetNavigationCount()
        fromMarket()
        main = launchFromSplash()
        network(available = true)
        val shownSkin = { title: String ->
            tap(main.requireViewById(R.id.ivHome))
            main.tapSkin(title)
            main.requireViewById<android.widget.TextView>(R.id.tvTitle).text.toString()
        }
        // Each shownSkin goes home and opens a tile; navigations 1 and 4 show an interstitial, 2
        // and 3 do not, and the detail opens every time.
        assertEquals("Soldier", shownSkin("Soldier"))
        assertEquals(1, adLogs("interstitial shown"))
        assertEquals("Sniper", shownSkin("Sniper"))
        assertEquals("Sniper2", shownSkin("Sniper2"))
        assertEquals(1, adLogs("interstitial shown"))
        assertEquals("Soldier2", shownSkin("Soldier2"))
        assertEquals(2, adLogs("interstitial shown"))
        assertEquals(3, adLogs("interstitial loaded"))
    }

    @Test
    fun splashShowsTheAppOpenAdBeforeMainOnlyWithAdsAllowed() {
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        later(2500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(listOf(1, 1), listOf(adLogs("app open ad loaded"), adLogs("app open ad shown")))

        // Two clicks reach the limit, so the second splash still starts main but adds no app-open
        // load or show; both counts stay at one.
        AdsClickHelper(app).apply { saveAdClick(); saveAdClick() }
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        later(2500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(listOf(1, 1), listOf(adLogs("app open ad loaded"), adLogs("app open ad shown")))
    }
}
