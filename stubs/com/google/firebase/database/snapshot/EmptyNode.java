// Stands for Firebase Realtime Database's EmptyNode (Realtime Database is not served here): no data.
package com.google.firebase.database.snapshot;

import java.util.TreeMap;

public final class EmptyNode extends ChildrenNode {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(new TreeMap<>(), null);
    }

    @Override
    public Node getPriority() {
        return this;
    }
}
