package com.google.firebase.database;

/**
 * Stand-in: told once of a query's answer.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
