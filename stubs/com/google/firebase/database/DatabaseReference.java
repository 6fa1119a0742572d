/* Stand-in for Firebase Realtime Database's DatabaseReference: a path in FirebaseDatabase's tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Locale;

public class DatabaseReference {
  private static final SecureRandom RANDOM = new SecureRandom();

  private static long lastPushTime;

  private final FirebaseDatabase db;

  private final String path;

  DatabaseReference(FirebaseDatabase db, String path) {
    this.db = db;
    this.path = path;
  }

  public DatabaseReference child(String pathString) {
    return new DatabaseReference(db, path + "/" + pathString);
  }

  /** A child under a new unique key; a later key sorts after an earlier one. */
  public DatabaseReference push() {
    long time;
    synchronized (DatabaseReference.class) {
      time = Math.max(System.currentTimeMillis(), lastPushTime + 1);
      lastPushTime = time;
    }
    return child(String.format(Locale.ROOT, "-%012x%06x", time, RANDOM.nextInt(0x1000000)));
  }

  public String getKey() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public Task<Void> setValue(Object value) {
    // Stored at once; the task is already complete.
    db.write(path, value == null ? null : db.gson.toJsonTree(value));
    return Tasks.forResult(null);
  }

  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    DataSnapshot snapshot = new DataSnapshot(db.gson, getKey(), db.read(path));
    db.post(() -> listener.onDataChange(snapshot));
  }

  public void runTransaction(Transaction.Handler handler) {
    MutableData data;
    Transaction.Result result;
    synchronized (db) {
      data = new MutableData(db.gson, db.read(path));
      // Runs doTransaction once with the stored value, under the lock; Firebase may run it several
      // times, first with a cached or null value.
      result = handler.doTransaction(data);
      if (result.isSuccess()) {
        db.write(path, data.json());
      }
    }
    DataSnapshot snapshot = new DataSnapshot(db.gson, getKey(), db.read(path));
    db.post(() -> handler.onComplete(null, result.isSuccess(), snapshot));
  }
}
