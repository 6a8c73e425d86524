// Stands for Firebase Realtime Database's SnapshotHolder (Realtime Database is not served here): a root node updated at paths.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

public final class SnapshotHolder {
    private Node rootNode;

    public SnapshotHolder(Node node) {
        rootNode = node;
    }

    public Node getRootNode() {
        return rootNode;
    }

    public void update(Path path, Node node) {
        rootNode = rootNode.updateChild(path, node);
    }
}
