// Stands for Firebase Auth's GoogleAuthCredential (Firebase Auth is not served here): a Google
// account's ID token (and access token) for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;
    final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
