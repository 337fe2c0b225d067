/* Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served here: an in-process JSON tree, seeded from the file FirebaseDatabase.seedFile names. Only the members the app calls. */
package com.google.firebase.database;

public class DatabaseError {
}
