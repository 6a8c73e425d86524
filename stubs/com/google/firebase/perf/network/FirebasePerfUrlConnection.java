// Stands for Firebase Performance's URL connection instrumentation (not served here): the
// connection is handed back as it is, unmonitored.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object wrappedUrlConnection) {
        return wrappedUrlConnection;
    }
}
