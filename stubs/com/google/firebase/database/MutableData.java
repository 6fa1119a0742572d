/* Stand-in for Firebase Realtime Database's MutableData: the value a transaction reads and sets. */
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class MutableData {
  private final Gson gson;

  private JsonElement value;

  MutableData(Gson gson, JsonElement value) {
    this.gson = gson;
    this.value = value;
  }

  @Nullable
  public <T> T getValue(Class<T> valueType) {
    return value == null || value.isJsonNull() ? null : gson.fromJson(value, valueType);
  }

  @Nullable
  public Object getValue() {
    // Gson gives every number as Double here; Firebase gives whole numbers as Long.
    return getValue(Object.class);
  }

  public void setValue(@Nullable Object value) {
    this.value = value == null ? null : gson.toJsonTree(value);
  }

  JsonElement json() {
    return value;
  }
}
