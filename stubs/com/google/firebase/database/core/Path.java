// Stands for Firebase Realtime Database's Path (Realtime Database is not served here): slash-separated child keys.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Path {
    private final List<String> keys;

    public Path(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public Path child(Path child) {
        List<String> joined = new ArrayList<>(keys);
        joined.addAll(child.keys);
        return new Path(joined);
    }

    public Path child(ChildKey child) {
        List<String> joined = new ArrayList<>(keys);
        joined.add(child.asString());
        return new Path(joined);
    }

    public ChildKey getFront() {
        return keys.isEmpty() ? null : ChildKey.fromString(keys.get(0));
    }

    public Path popFront() {
        return new Path(keys.isEmpty() ? keys : new ArrayList<>(keys.subList(1, keys.size())));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && keys.equals(((Path) other).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
