// Stands for Firebase Realtime Database's ValueProvider (Realtime Database is not served here): the existing data that a server value resolves against.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.Node;

public abstract class ValueProvider {
    public abstract ValueProvider getImmediateChild(ChildKey childKey);

    public abstract Node node();

    /** The data at [path] of a sync tree, read when asked for. */
    public static class DeferredValueProvider extends ValueProvider {
        private final SyncTree syncTree;
        private final Path path;

        public DeferredValueProvider(SyncTree syncTree, Path path) {
            this.syncTree = syncTree;
            this.path = path;
        }

        @Override
        public ValueProvider getImmediateChild(ChildKey childKey) {
            return new DeferredValueProvider(syncTree, path.child(childKey));
        }

        @Override
        public Node node() {
            Node node = syncTree.calcCompleteEventCache(path);
            return node != null ? node : EmptyNode.INSTANCE;
        }
    }
}
