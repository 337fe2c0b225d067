/* Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served here: an in-process JSON tree, seeded from the file FirebaseDatabase.seedFile names. Only the members the app calls. */
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** Maps the node onto the fields of valueType (which needs a no-argument constructor); null if absent. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(value, valueType);
    }
}
