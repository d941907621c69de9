package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for Firebase's snapshot (see FirebaseDatabase): one JSON node; values map onto models by field
 * name with Gson.
 */
public final class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final JsonElement value;

    public DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** An object's members or an array's elements, in order; nothing for any other node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                children.add(new DataSnapshot(element));
            }
        } else if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        // Gson sets even private fields by name, with no need of the no-argument constructor
        // Firebase requires.
        return GSON.fromJson(value, type);
    }
}
