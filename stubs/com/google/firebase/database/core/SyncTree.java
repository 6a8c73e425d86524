// Stands for Firebase Realtime Database's SyncTree (Realtime Database is not served here): the local view of the data, read at a path.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

public interface SyncTree {
    /** The data held at [path], or null when none is held. */
    Node calcCompleteEventCache(Path path);
}
