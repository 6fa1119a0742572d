/* Plain stand-in for the Google Mobile Ads SDK's AppOpenAd (see AdRequest). */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
  private final String adUnitId;

  private FullScreenContentCallback callback;

  private AppOpenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      AppOpenAdLoadCallback loadCallback) {
    Log.i("Ads", "app open ad loaded: " + adUnitId);
    // Calls back at once on the caller's thread here; the real SDK calls back after fetching the
    // ad.
    loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Shown and dismissed at once. */
  public void show(Activity activity) {
    Log.i("Ads", "app open ad shown: " + adUnitId);
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
