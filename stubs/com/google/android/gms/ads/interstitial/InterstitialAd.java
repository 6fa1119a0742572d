/* Plain stand-in for the Google Mobile Ads SDK's InterstitialAd (see AdRequest). */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
  private final String adUnitId;

  private FullScreenContentCallback callback;

  private InterstitialAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback loadCallback) {
    Log.i("Ads", "interstitial loaded: " + adUnitId);
    loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Shown and dismissed at once. */
  public void show(Activity activity) {
    Log.i("Ads", "interstitial shown: " + adUnitId);
    // Displays nothing and reports dismissal at once; a real interstitial stays until the user
    // closes it.
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }
}
