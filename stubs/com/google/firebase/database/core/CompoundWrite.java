// Stands for Firebase Realtime Database's CompoundWrite (Realtime Database is not served here): a merge of writes, one node per path.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CompoundWrite implements Iterable<Map.Entry<Path, Node>> {
    private static final CompoundWrite EMPTY = new CompoundWrite(Collections.emptyMap());
    private final Map<Path, Node> writes;

    private CompoundWrite(Map<Path, Node> writes) {
        this.writes = writes;
    }

    public static CompoundWrite emptyWrite() {
        return EMPTY;
    }

    public CompoundWrite addWrite(Path path, Node node) {
        Map<Path, Node> joined = new LinkedHashMap<>(writes);
        joined.put(path, node);
        return new CompoundWrite(joined);
    }

    @Override
    public Iterator<Map.Entry<Path, Node>> iterator() {
        return Collections.unmodifiableMap(writes).entrySet().iterator();
    }
}
