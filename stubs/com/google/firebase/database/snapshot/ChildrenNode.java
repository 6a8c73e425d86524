// Stands for Firebase Realtime Database's ChildrenNode (Realtime Database is not served here): named children in key order, with a priority.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import java.util.Map;
import java.util.TreeMap;

public class ChildrenNode implements Node {
    /**
     * Keys sort as plain strings here ("10" before "2"); Firebase orders integer keys first,
     * compared as numbers.
     */
    private final TreeMap<String, Node> children;
    private final Node priority;

    /** Visits each child of a ChildrenNode. */
    public abstract static class ChildVisitor {
        public abstract void visitChild(ChildKey name, Node child);
    }

    public ChildrenNode(TreeMap<String, Node> children, Node priority) {
        this.children = children;
        this.priority = priority;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Node getPriority() {
        return priority != null ? priority : EmptyNode.INSTANCE;
    }

    @Override
    public Object getValue() {
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> values = new TreeMap<>();
        for (Map.Entry<String, Node> child : children.entrySet()) {
            values.put(child.getKey(), child.getValue().getValue());
        }
        return values;
    }

    @Override
    public Node getImmediateChild(ChildKey childKey) {
        if (childKey.asString().equals(".priority")) {
            return getPriority();
        }
        Node child = children.get(childKey.asString());
        return child != null ? child : EmptyNode.INSTANCE;
    }

    @Override
    public Node updatePriority(Node priority) {
        return new ChildrenNode(children, priority);
    }

    @Override
    public Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        // A ".priority" front is stored as a child here; Firebase sets the priority instead.
        ChildKey front = path.getFront();
        Node child = getImmediateChild(front).updateChild(path.popFront(), node);
        TreeMap<String, Node> updated = new TreeMap<>(children);
        if (child.isEmpty()) {
            updated.remove(front.asString());
        } else {
            updated.put(front.asString(), child);
        }
        return new ChildrenNode(updated, priority);
    }

    /** Visits the children in key order, or in reverse order. */
    public void forEachChild(ChildVisitor visitor, boolean reverse) {
        // The flag reverses the order here; in Firebase it adds the priority as a visited child.
        for (Map.Entry<String, Node> child : (reverse ? children.descendingMap() : children).entrySet()) {
            visitor.visitChild(ChildKey.fromString(child.getKey()), child.getValue());
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChildrenNode && children.equals(((ChildrenNode) other).children);
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }
}
