// Stands for Firebase Realtime Database's PriorityUtilities (Realtime Database is not served here): a priority value as a node.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;

public final class PriorityUtilities {
    private PriorityUtilities() {
    }

    /** Null gives the empty priority; a string, number or boolean a leaf; anything else is refused. */
    public static Node parsePriority(Path nodePath, Object value) {
        if (value == null) {
            return EmptyNode.INSTANCE;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return new LeafNode(value, EmptyNode.INSTANCE);
        }
        throw new DatabaseException("Invalid Firebase Database priority at " + nodePath);
    }
}
