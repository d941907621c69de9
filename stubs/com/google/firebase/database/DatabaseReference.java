package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledExecutorService;

/**
 * STAND-IN for a Firebase database reference: a path below the root of the stub server's data.
 */
public final class DatabaseReference {
    public final FirebaseDatabase database;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The stand-in keeps no local copy, so every read goes to the server whatever is asked. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference child(String child) {
        // Firebase rejects keys holding . # $ [ or ]; there is no check here, as segments are
        // percent-encoded later.
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the node once, off the main thread, and delivers it on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        ((ScheduledExecutorService) ExecutorsRegistrar.b.get()).execute(() -> {
            try {
                StringBuilder address = new StringBuilder(database.url);
                for (String segment : path.split("/")) {
                    address.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20")).append('/');
                }
                address.setLength(address.length() - 1);
                JsonElement value;
                try (InputStream in = new URL(address + ".json").openStream()) {
                    value = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
                main.post(() -> listener.onDataChange(new DataSnapshot(value)));
            } catch (IOException | RuntimeException e) {
                // Any network or parse failure cancels; Firebase's client would wait for a
                // connection instead.
                main.post(() -> listener.onCancelled(new DatabaseError(String.valueOf(e))));
            }
        });
    }
}
