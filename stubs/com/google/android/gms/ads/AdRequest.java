/*
 * Plain stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is
 * not served in a version that builds here. It serves no ads: a load succeeds at once with an empty
 * ad, and a full-screen ad that is shown is dismissed at once. What it does is logged under "Ads".
 */
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
