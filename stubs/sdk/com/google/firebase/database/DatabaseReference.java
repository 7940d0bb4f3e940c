package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of
 * FirebaseDatabase. A write replaces the value at the path (null removes it, and parents left empty
 * with it); a read hands a copy of the value to the listener on the main thread.
 */
public class DatabaseReference {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        if (child.isEmpty()) throw new DatabaseException("Invalid path: '" + pathString + "'");
        for (String part : child.split("/")) {
            if (part.equals(".") || part.contains("#") || part.contains("$") || part.contains("[") || part.contains("]")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString);
            }
        }
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public Task<Void> setValue(Object value) {
        Object stored = toStored(value);
        synchronized (database) {
            write(stored);
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        done.setResult(null);
        return done.getTask();
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = snapshot();
        MAIN.post(() -> listener.onDataChange(snapshot));
    }

    /**
     * Reads the value now and hands it to the listener on the main thread. The in-memory tree
     * sends no later changes, so this is one read, as addListenerForSingleValueEvent.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /** The whole tree is held in memory, so every path is already kept in sync. */
    public void keepSynced(boolean keepSynced) {
        if (path.equals(".info") || path.startsWith(".info/")) {
            throw new DatabaseException("Can't call keepSynced() on .info paths.");
        }
    }

    @Override
    public String toString() {
        return "local-rtdb:/" + path;
    }

    private DataSnapshot snapshot() {
        synchronized (database) {
            return new DataSnapshot(copy(read()));
        }
    }

    private Object read() {
        Object node = database.root;
        if (path.isEmpty()) return database.root.isEmpty() ? null : node;
        for (String part : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void write(Object value) {
        if (path.isEmpty()) {
            database.root.clear();
            if (value instanceof Map) database.root.putAll((Map<String, Object>) value);
            return;
        }
        String[] parts = path.split("/");
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = database.root;
        for (int i = 0; i < parts.length - 1; i++) {
            chain.add(node);
            Object next = node.get(parts[i]);
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(parts[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) node.remove(parts[parts.length - 1]);
        else node.put(parts[parts.length - 1], value);
        // A node left without children is gone, as in the real database.
        for (int i = parts.length - 2; i >= 0 && node.isEmpty(); i--) {
            chain.get(i).remove(parts[i]);
            node = chain.get(i);
        }
    }

    /** Turns a written value into the stored form: maps and lists become nodes, numbers Long or Double. */
    private static Object toStored(Object value) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> node = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toStored(e.getValue());
                if (v != null) node.put(String.valueOf(e.getKey()), v);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> node = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = toStored(list.get(i));
                if (v != null) node.put(String.valueOf(i), v);
            }
            return node.isEmpty() ? null : node;
        }
        throw new DatabaseException("Failed to parse value of type " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    static String normalize(String path) {
        if (path == null) return "";
        StringBuilder out = new StringBuilder();
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (out.length() > 0) out.append('/');
            out.append(part);
        }
        return out.toString();
    }
}
