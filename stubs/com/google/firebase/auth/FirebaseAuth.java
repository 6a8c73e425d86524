// Stands for Firebase Auth's FirebaseAuth (Firebase Auth is not served here), with the members the
// app calls: it signs in with a Google credential whose ID token the Google sign-in stand-in
// (standin.googlesignin.GoogleSignInStandIn) issued for the account a test signed in, and keeps
// that user as the current user; any other credential is refused.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import standin.googlesignin.GoogleSignInStandIn;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Signs the Google account of the credential's ID token in; fails for a token no account has. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleSignInAccount account = credential instanceof GoogleAuthCredential
                ? GoogleSignInStandIn.accountOf(((GoogleAuthCredential) credential).idToken)
                : null;
        if (account == null) {
            return Tasks.forException(new FirebaseAuthException("The credential's ID token belongs to no signed-in Google account"));
        }
        zzt info = new zzt();
        info.a = UUID.nameUUIDFromBytes(("google.com:" + account.getId()).getBytes(StandardCharsets.UTF_8)).toString();
        info.c = account.getDisplayName();
        Uri photo = account.getPhotoUrl();
        info.d = photo == null ? null : photo.toString();
        info.f = account.getEmail();
        final zzx user = new zzx(info);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
