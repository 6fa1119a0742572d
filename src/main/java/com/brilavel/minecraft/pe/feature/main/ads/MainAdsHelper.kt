/*
 * Loads and shows one full-screen interstitial at a time, gated by canLoadAds. loadInterstitial
 * fills interstitialAd asynchronously, and showInterstitial takes it out, so each loaded ad shows
 * at most once and a new load is needed before the next show. Being a singleton, every caller
 * shares that one field. Clicks on a shown ad go to AdsClickHelper, whose limit canLoadAds reads
 * back.
 */
package com.brilavel.minecraft.pe.feature.main.ads

import android.app.Activity
import com.brilavel.minecraft.pe.App
import com.brilavel.minecraft.pe.constant.AdsConstant
import com.brilavel.minecraft.pe.helper.AdsClickHelper
import com.brilavel.minecraft.pe.helper.InstallationHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.scottyab.rootbeer.RootBeer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainAdsHelper @Inject constructor(
    private val app: App,
    private val adsClickHelper: AdsClickHelper
) {
    /**
     * Both the plain and the BusyBox root check must report false for ads to load.
     */
    val rootBeer = RootBeer(app)

    private var interstitialAd: InterstitialAd? = null

    /**
     * The rule for MainActivity's banner and the interstitial: installed from the market, allowed
     * by the click limit, and not rooted.
     */
    fun canLoadAds() =
        InstallationHelper.installedFromMarket(app) && adsClickHelper.canLoadAd() && !rootBeer.isRooted && !rootBeer.isRootedWithBusyBoxCheck

    fun loadInterstitial() {
        if (!canLoadAds()) {
            return
        }
        // The callback arrives later, so a showInterstitial call before it lands finds null and
        // just runs onDone.
        InterstitialAd.load(
            app,
            AdsConstant.ADS_INTERSTITIAL_ID,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load also drops any earlier ad, so none shows until a later load
                    // succeeds.
                    interstitialAd = null
                }
            })
    }

    /**
     * Shows the loaded interstitial once and calls onDone when it is dismissed, or at once when
     * none is loaded.
     */
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd ?: return onDone()
        // Cleared before showing, so a second call during or after this show runs onDone at once
        // instead of showing the same ad again.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onDone()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onDone()

            override fun onAdClicked() = adsClickHelper.saveAdClick()
        })
        ad.show(activity)
    }
}
