/*
 * Serves as the application object: applicationInjector builds its injector from
 * DaggerAppComponent seeded with this instance, and appOpenAd holds at most one app-open ad.
 * loadAppOpenAd fills that slot asynchronously through the load callback, and showAdIfAvailable
 * takes the ad out and shows it, so a show must follow a finished load to display anything. Ad
 * clicks are recorded through the injected adsClickHelper.
 */
package com.brilavel.minecraft.pe

import android.app.Activity
import com.brilavel.minecraft.pe.constant.AdsConstant
import com.brilavel.minecraft.pe.di.DaggerAppComponent
import com.brilavel.minecraft.pe.helper.AdsClickHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

class App : DaggerApplication() {

    @Inject
    lateinit var adsClickHelper: AdsClickHelper

    private var appOpenAd: AppOpenAd? = null

    /**
     * Seeding binds this App instance in the component, so App can be injected elsewhere without
     * being constructed.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().apply { seedInstance(this@App) }.build()

    fun loadAppOpenAd(activity: Activity) {
        AppOpenAd.load(
            activity,
            AdsConstant.APP_OPEN_AD,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // A later successful load replaces any ad still held.
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load also drops an earlier ad that had loaded.
                    appOpenAd = null
                }
            })
    }

    /**
     * Shows the loaded app-open ad once; the listener runs when it is dismissed or fails to show,
     * or at once when none is loaded.
     */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        val ad = appOpenAd ?: return listener.onShowAdComplete()
        // Cleared before showing, so a second call shows nothing until another load completes.
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = listener.onShowAdComplete()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = listener.onShowAdComplete()

            override fun onAdClicked() = adsClickHelper.saveAdClick()
        })
        ad.show(activity)
    }

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }
}
