/* Plain stand-in for the Google Mobile Ads SDK's AdError (see AdRequest): the stand-in reports none. */
package com.google.android.gms.ads;

public class AdError {}
