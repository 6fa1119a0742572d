/* Plain stand-in for the Google Mobile Ads SDK's AdSize (see AdRequest). */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
  private final int width;

  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /** The full width asked for, with the height of a standard banner. */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, 50);
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
