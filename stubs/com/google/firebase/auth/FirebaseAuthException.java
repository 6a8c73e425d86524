// Stands for Firebase Auth's FirebaseAuthException (Firebase Auth is not served here): a refused
// sign-in, as FirebaseAuth.signInWithCredential's task fails with it.
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String message) {
        super(message);
    }
}
