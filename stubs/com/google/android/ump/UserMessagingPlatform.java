/*
 * Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which is not served here. The consent status is kept in the app's preferences: REQUIRED until
 * the form has been shown and dismissed, OBTAINED after. A form is always available, and show()
 * reports its dismissal at once. What it does is logged under "UMP".
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class UserMessagingPlatform {
  private static final String PREFS = "ump.consent";

  private static final String STATUS = "consent.status";

  private UserMessagingPlatform() {}

  public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
  }

  public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
  }

  private static SharedPreferences prefs(Context context) {
    return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return new ConsentInformation() {
      @Override
      public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
          OnConsentInfoUpdateSuccessListener onSuccess,
          OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
      }

      @Override
      public boolean isConsentFormAvailable() {
        return true;
      }

      @Override
      public int getConsentStatus() {
        return prefs(context).getInt(STATUS, ConsentStatus.REQUIRED);
      }
    };
  }

  public static void loadConsentForm(Context context,
      OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
    onSuccess.onConsentFormLoadSuccess(new ConsentForm() {
      @Override
      public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        Log.i("UMP", "consent form shown");
        prefs(activity).edit().putInt(STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        onDismissed.onConsentFormDismissed(null);
      }
    });
  }
}
