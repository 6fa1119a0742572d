/*
 * Plain stand-in for the Google Mobile Ads SDK's banner AdView (see AdRequest): an empty view whose
 * load succeeds at once, and whose click is reported to its listener's onAdClicked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdListener adListener;

  private String adUnitId;

  private AdSize adSize;

  public AdView(Context context) {
    super(context);
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(AdRequest adRequest) {
    Log.i("Ads", "banner loaded: " + adUnitId + " " + adSize);
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  /** A destroyed banner reports nothing more to its listener. */
  public void destroy() {
    adListener = null;
  }

  @Override
  public boolean performClick() {
    super.performClick();
    if (adListener != null) {
      adListener.onAdClicked();
    }
    return true;
  }
}
