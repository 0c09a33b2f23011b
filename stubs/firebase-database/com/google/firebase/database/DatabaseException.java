// Stand-in for Firebase Realtime Database (not served by any registry): an in-memory tree per database URL; only the members the app calls.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
