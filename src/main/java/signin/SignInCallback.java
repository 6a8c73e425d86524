package signin;

import com.velrobex.auth.YunoUser;

/**
 * The end of a Google sign-in (auth.firebase.GoogleSignInHelper's callback): the user signed in, or
 * null when the sign-in did not complete.
 */
public interface SignInCallback {
    void onSignInResult(YunoUser user);
}
