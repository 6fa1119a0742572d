/* Stand-in for the User Messaging Platform's ConsentForm (see UserMessagingPlatform). */
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(@Nullable FormError formError);
  }

  void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
