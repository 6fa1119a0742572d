/* Plain stand-in for the Google Mobile Ads SDK's AdListener (see AdRequest). */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdClicked() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
