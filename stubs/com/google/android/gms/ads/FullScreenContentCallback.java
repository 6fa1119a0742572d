/* Plain stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (see AdRequest). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdClicked() {}

  public void onAdDismissedFullScreenContent() {}

  public void onAdFailedToShowFullScreenContent(AdError adError) {}
}
