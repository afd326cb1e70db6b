package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in: the children of a path, optionally only those whose key has a value. The answer
 * comes on the main thread, as Firebase's does.
 */
public class Query {
    final String path;
    final String orderBy;
    final Double equalTo;

    Query(String path, String orderBy, Double equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(path, key, equalTo);
    }

    public Query equalTo(double value) {
        return new Query(path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JsonElement node;
            // Unlike Firebase, which answers from its synced data, each query here rereads and
            // parses the whole file; a missing or malformed file ends in onCancelled with the
            // exception's text.
            try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/data/database.json")))) {
                node = JsonParser.parseReader(reader);
            } catch (IOException | RuntimeException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            for (String name : path.isEmpty() ? new String[0] : path.split("/")) {
                // Only objects are walked, so a path through an array gives null, while Firebase
                // treats an array as an object with index keys.
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            listener.onDataChange(new DataSnapshot(equalTo == null || node == null ? node : filter(node)));
        });
    }

    private JsonElement filter(JsonElement node) {
        JsonObject kept = new JsonObject();
        if (node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (matches(array.get(i))) kept.add(String.valueOf(i), array.get(i));
            }
        } else if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                if (matches(child.getValue())) kept.add(child.getKey(), child.getValue());
            }
        }
        return kept;
    }

    private boolean matches(JsonElement child) {
        if (child == null || !child.isJsonObject()) return false;
        JsonElement value = child.getAsJsonObject().get(orderBy);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()
                && value.getAsDouble() == equalTo;
    }
}
