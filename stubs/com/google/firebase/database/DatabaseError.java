/* Stand-in for Firebase Realtime Database's DatabaseError: the in-process tree reports none. */
package com.google.firebase.database;

public class DatabaseError {
  private DatabaseError() {}
}
