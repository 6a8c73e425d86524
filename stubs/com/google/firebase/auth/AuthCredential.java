// Stands for Firebase Auth's AuthCredential (Firebase Auth is not served here): what
// FirebaseAuth.signInWithCredential takes.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
