// Stands for Firebase Realtime Database's Node (Realtime Database is not served here): a leaf value or a set of children, with a priority.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

public interface Node {
    boolean isLeafNode();

    boolean isEmpty();

    Node getPriority();

    Object getValue();

    Node getImmediateChild(ChildKey childKey);

    Node updatePriority(Node priority);

    Node updateChild(Path path, Node node);
}
