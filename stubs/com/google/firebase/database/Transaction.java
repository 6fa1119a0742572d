/* Stand-in for Firebase Realtime Database's Transaction: its handler, result and success. */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Transaction {
  private Transaction() {}

  public interface Handler {
    @NonNull
    Result doTransaction(@NonNull MutableData currentData);

    void onComplete(@Nullable DatabaseError error, boolean committed,
        @Nullable DataSnapshot currentData);
  }

  public static class Result {
    private final boolean success;

    private Result(boolean success) {
      this.success = success;
    }

    public boolean isSuccess() {
      return success;
    }
  }

  @NonNull
  public static Result success(@NonNull MutableData resultData) {
    // Ignores resultData: the value written is doTransaction's argument, not resultData as in
    // Firebase.
    return new Result(true);
  }
}
