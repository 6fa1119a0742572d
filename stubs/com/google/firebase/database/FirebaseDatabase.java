/*
 * Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
 * served here. One tree of JSON values, held by this process, with only the members the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FirebaseDatabase {
  private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

  final Gson gson = new Gson();

  private final JsonObject root = new JsonObject();

  private FirebaseDatabase() {}

  public static FirebaseDatabase getInstance() {
    return INSTANCE;
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, path);
  }

  /** A copy of the value at path, or null where nothing is stored. */
  synchronized JsonElement read(String path) {
    JsonElement node = root;
    for (String key : path.split("/")) {
      if (node == null || !node.isJsonObject()) {
        return null;
      }
      node = node.getAsJsonObject().get(key);
    }
    return node == null || node.isJsonNull() ? null : node.deepCopy();
  }

  /** Stores value at path, creating the parents on the way; a null value removes the child. */
  synchronized void write(String path, JsonElement value) {
    String[] keys = path.split("/");
    JsonObject parent = root;
    for (int i = 0; i < keys.length - 1; i++) {
      JsonElement child = parent.get(keys[i]);
      if (child == null || !child.isJsonObject()) {
        if (value == null) {
          return;
        }
        child = new JsonObject();
        parent.add(keys[i], child);
      }
      parent = child.getAsJsonObject();
    }
    if (value == null || value.isJsonNull()) {
      parent.remove(keys[keys.length - 1]);
    } else {
      parent.add(keys[keys.length - 1], value.deepCopy());
    }
  }

  /** Listeners are called on the main thread, as Firebase calls them. */
  void post(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }
}
