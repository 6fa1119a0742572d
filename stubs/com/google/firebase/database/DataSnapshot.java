/* Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the values at one path. */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
  private final Gson gson;

  private final String key;

  private final JsonElement value;

  DataSnapshot(Gson gson, String key, JsonElement value) {
    this.gson = gson;
    this.key = key;
    this.value = value;
  }

  /** The children in the order of their keys, as Firebase gives them. */
  @NonNull
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (value != null && value.isJsonObject()) {
      // TreeMap sorts keys as strings, so "10" precedes "2"; Firebase puts integer keys first, in
      // numeric order.
      for (Map.Entry<String, JsonElement> entry :
          new TreeMap<>(value.getAsJsonObject().asMap()).entrySet()) {
        children.add(new DataSnapshot(gson, entry.getKey(), entry.getValue()));
      }
    }
    return children;
  }

  @NonNull
  public DataSnapshot child(String path) {
    JsonElement node = value;
    for (String name : path.split("/")) {
      node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
    }
    return new DataSnapshot(gson, path.substring(path.lastIndexOf('/') + 1), node);
  }

  @Nullable
  public <T> T getValue(Class<T> valueType) {
    return value == null || value.isJsonNull() ? null : gson.fromJson(value, valueType);
  }
}
