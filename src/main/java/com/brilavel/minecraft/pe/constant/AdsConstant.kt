package com.brilavel.minecraft.pe.constant

/**
 * Ad unit ids; DbHelper.getAdsData replaces each with the one stored under "adsIds". The defaults
 * are the ad service's public test units.
 */
object AdsConstant {
    var ADS_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
    var ADS_ADAPTIVE_BANNER = "ca-app-pub-3940256099942544/9214589741"
    var APP_OPEN_AD = "ca-app-pub-3940256099942544/9257395921"
}
