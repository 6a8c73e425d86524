// Stands for Firebase Realtime Database's NodeUtilities (Realtime Database is not served here): builds a node from a JSON-like value.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import java.util.Map;
import java.util.TreeMap;

public final class NodeUtilities {
    private NodeUtilities() {
    }

    /** A map becomes a ChildrenNode of its entries, null an empty node, any other value a leaf. */
    public static Node NodeFromJSON(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.INSTANCE;
        }
        if (value instanceof Map) {
            TreeMap<String, Node> children = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (key.equals(".priority")) {
                    priority = PriorityUtilities.parsePriority(null, entry.getValue());
                } else if (!key.equals(".value")) {
                    Node child = NodeFromJSON(entry.getValue(), EmptyNode.INSTANCE);
                    if (!child.isEmpty()) {
                        children.put(key, child);
                    }
                } else {
                    return new LeafNode(entry.getValue(), priority);
                }
            }
            return new ChildrenNode(children, priority);
        }
        return new LeafNode(value, priority);
    }
}
