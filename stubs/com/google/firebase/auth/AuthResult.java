// Stands for Firebase Auth's AuthResult (Firebase Auth is not served here): the user a sign-in
// gave.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
