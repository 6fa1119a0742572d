/* Plain stand-in for the Google Mobile Ads SDK's LoadAdError (see AdRequest): loads never fail here. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}
