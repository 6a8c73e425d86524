/*
 * Bridges Google sign-in to Firebase Auth. createSignInLauncher registers an activity-result
 * handler with the activity. firebaseAuthWithGoogle turns a signed-in account into a credential
 * and signs in, handing completion to ConsumeCallback. firebaseAuth must be assigned before that
 * call.
 */
package auth.firebase;

import androidx.activity.ComponentActivity;

import auth.AuthContext;
import auth.AuthListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ActivityResultHandler;

import signin.SignInCallback;

import tasks.ConsumeCallback;

public final class GoogleSignInHelper {

    public final AuthContext authContext;
    public SignInCallback callback;
    public FirebaseAuth firebaseAuth;
    public AuthListener authListener;
    public static final UserMapper Companion = new UserMapper();

    public GoogleSignInHelper(AuthContext _authContext) {
        authContext = _authContext;
    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        String id = acct.getId();
        String idToken = acct.getIdToken();
        app.calendar.logging.Logger2.a("firebaseAuthWithGoogle: id: " + id);
        // The credential is built from the ID token alone, with no access token.
        GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
        final FirebaseAuth firebaseAuth = this.firebaseAuth;
        Intrinsics.checkNotNull(firebaseAuth);
        // The account goes to the completion callback together with this helper.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(new ConsumeCallback(12, this, acct));
    }

    public final h.c_2 createSignInLauncher(ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        i.a_2 contract = new i.a_2(2);
        // AndroidX requires registerForActivityResult before the activity is started, so this must
        // run early in its lifecycle.
        return new h.c_2(componentActivity.registerForActivityResult(contract, new ActivityResultHandler(this, 23)));
    }
}
