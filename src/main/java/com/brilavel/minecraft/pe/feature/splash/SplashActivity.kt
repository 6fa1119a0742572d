/*
 * Splash screen that waits for DbHelper to report whether ads are on, starts loading an app-open
 * ad if allowed, waits 2.5 seconds, loads the skins, then opens MainActivity.
 * AdsClickHelper.canLoadAd gates both the ad load and the later show. When an ad is shown,
 * MainActivity starts from showAdIfAvailable's completion callback instead. The skin load always
 * finishes before MainActivity starts, so the main screen finds SkinsRepository already filled.
 */
package com.brilavel.minecraft.pe.feature.splash

import android.os.Bundle
import android.view.View

import com.brilavel.minecraft.pe.App
import com.brilavel.minecraft.pe.R
import com.brilavel.minecraft.pe.base.BaseActivity
import com.brilavel.minecraft.pe.extension.getHandler
import com.brilavel.minecraft.pe.fb.DbHelper
import com.brilavel.minecraft.pe.feature.main.ads.MainAdsHelper
import com.brilavel.minecraft.pe.feature.main.activity.MainActivity
import com.brilavel.minecraft.pe.feature.main.repository.SkinsRepository
import com.brilavel.minecraft.pe.helper.AdsClickHelper

import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var adHelper: MainAdsHelper
    @Inject
    lateinit var adsClickHelper: AdsClickHelper
    @Inject
    lateinit var dbHelper: DbHelper
    @Inject
    lateinit var skinsRepo: SkinsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        hideNavigationBar()

        // The ad load starts before the delay so it has those 2.5 seconds to finish. canLoadAd is
        // asked again afterwards, and its answer can differ by then.
        dbHelper.getAdsData { showAd ->
            if (adsClickHelper.canLoadAd() && showAd) app.loadAppOpenAd(this)
            // Keeps the splash up for at least 2500 ms before the skin load begins.
            getHandler(this).postDelayed({
                skinsRepo.getSkins {
                    if(!showAd) {
                        MainActivity.start(this)
                    } else {
                        when {
                            // While recent ad clicks block ads, the ad is skipped and the main
                            // screen opens directly.
                            !adsClickHelper.canLoadAd() -> {
                                MainActivity.start(this)
                            }
                            else -> {
                                app.showAdIfAvailable(this, object : App.OnShowAdCompleteListener {
                                    override fun onShowAdComplete() = MainActivity.start(this@SplashActivity)
                                })
                            }
                        }
                    }
                }

            }, 2500)
        }
    }

    /**
     * Hides the navigation bar and lays content out behind the system bars; with IMMERSIVE, a user
     * swipe brings the bars back.
     */
    private fun hideNavigationBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}
