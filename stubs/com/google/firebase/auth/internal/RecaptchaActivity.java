// Stands for Firebase Auth's RecaptchaActivity (com.google.firebase.auth.internal; Firebase Auth is
// not served here) as its App Check token continuation, merged by the shrinker into
// app.callbacks.CallbackAdapter, reads it: C = its log tag.
package com.google.firebase.auth.internal;

public class RecaptchaActivity {
    public static final String C = "RecaptchaActivity";
}
