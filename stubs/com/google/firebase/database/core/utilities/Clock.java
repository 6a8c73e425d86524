// Stands for Firebase Realtime Database's Clock (Realtime Database is not served here), as the server-value resolution merged into app.compose.util.AppUiHelpers reads it.
package com.google.firebase.database.core.utilities;

public interface Clock {
    long millis();
}
