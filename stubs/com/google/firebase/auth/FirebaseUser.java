// Stands for Firebase Auth's FirebaseUser (Firebase Auth is not served here); its one kind is
// internal.zzx, whose fields the app reads (auth.firebase.UserMapper).
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
