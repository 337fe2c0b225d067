/* Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served here: an in-process JSON tree, seeded from the file FirebaseDatabase.seedFile names. Only the members the app calls. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the whole database as one in-memory JSON tree loaded once from seedFile, so writes never
 * reach or persist on a server, unlike Firebase; listeners hear on the main thread when added and
 * after each write at, above or below their path.
 */
public class FirebaseDatabase {
    /** The seed file of the tree; read when getInstance() first runs. A missing file gives an empty tree. */
    public static String seedFile = System.getProperty("standin.database", "stubs/standin/data/database.json");

    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();
    private final JsonObject root;
    private final List<Listening> listeners = new ArrayList<>();

    private FirebaseDatabase(JsonObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            JsonObject root = new JsonObject();
            Path path = Paths.get(seedFile);
            // A file that is not a JSON object makes getInstance throw.
            if (Files.isRegularFile(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    root = JsonParser.parseReader(reader).getAsJsonObject();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot read " + seedFile, e);
                }
            }
            instance = new FirebaseDatabase(root);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new ArrayList<>(Arrays.asList(path.split("/"))));
    }

    synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
        }
        return node == null ? null : node.deepCopy();
    }

    void write(List<String> path, Object value) {
        List<Listening> toTell = new ArrayList<>();
        synchronized (this) {
            JsonObject node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement child = node.get(key);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    node.add(key, child);
                }
                node = child.getAsJsonObject();
            }
            String last = path.get(path.size() - 1);
            if (value == null) node.remove(last);
            else node.add(last, GSON.toJsonTree(value));
            for (Listening l : listeners) {
                if (related(l.path, path)) toTell.add(l);
            }
        }
        for (Listening l : toTell) post(l);
    }

    void listen(List<String> path, ValueEventListener listener) {
        Listening l = new Listening(path, listener);
        synchronized (this) {
            listeners.add(l);
        }
        post(l);
    }

    /** Like the real client, a listener hears on the main thread. */
    private void post(Listening l) {
        new Handler(Looper.getMainLooper()).post(() -> l.listener.onDataChange(new DataSnapshot(read(l.path))));
    }

    /** A change at one path touches the listeners at it, above it and below it. */
    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static final class Listening {
        final List<String> path;
        final ValueEventListener listener;

        Listening(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
