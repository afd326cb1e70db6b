package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database (no registry here serves it): an in-process tree read
 * from a JSON file in the database's export form. The file is the system property
 * "firebase.database.file", stubs/data/database.json by default.
 */
public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * The tree is read from its file on every query, so there is nothing more to keep.
     */
    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
