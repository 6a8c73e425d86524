// Stands for okio's internal path helpers (okio.internal -Path: the system file system and
// Buffer-to-Path with or without normalising).
package app.storage;

import okio.Buffer;
import okio.FileSystem;
import okio.Path;

public final class NoteStorage {
    public static final FileSystem DEFAULT = FileSystem.SYSTEM;

    private NoteStorage() {
    }

    public static Path toSource(Buffer buffer, boolean normalize) {
        return Path.Companion.get(buffer.readUtf8(), normalize);
    }
}
