// Stands for Firebase Realtime Database's leaf node (Realtime Database is not served here): one value with a priority.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import java.util.Objects;
import java.util.TreeMap;

public final class LeafNode implements Node {
    private final Object value;
    private final Node priority;

    public LeafNode(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Node getPriority() {
        return priority;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        return childKey.asString().equals(".priority") ? priority : EmptyNode.INSTANCE;
    }

    @Override
    public Node updatePriority(Node priority) {
        return new LeafNode(value, priority);
    }

    @Override
    public Node updateChild(Path path, Node node) {
        // An empty node written below the leaf yields an empty ChildrenNode here; Firebase keeps
        // the leaf, and a ".priority" path sets its priority.
        return path.isEmpty() ? node : new ChildrenNode(new TreeMap<>(), priority).updateChild(path, node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LeafNode && Objects.equals(value, ((LeafNode) other).value)
                && Objects.equals(priority, ((LeafNode) other).priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, priority);
    }
}
