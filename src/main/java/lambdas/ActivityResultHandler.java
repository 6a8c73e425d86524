package lambdas;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import auth.firebase.GoogleSignInHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

/**
 * An activity result's handler; kind picks the behaviour and target is cast to match it. Kind 23:
 * the Google sign-in's result (GoogleSignInHelper's launcher): the account signs in on Firebase
 * Auth, or the helper's listener gets the error and its callback no user.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public ActivityResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 23:
                GoogleSignInHelper helper = (GoogleSignInHelper) this.target;
                try {
                    GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(((ActivityResult) result).getData()).getResult(ApiException.class);
                    helper.firebaseAuthWithGoogle(account);
                } catch (ApiException e) {
                    if (helper.authListener != null) {
                        helper.authListener.onError(String.valueOf(e.getMessage()));
                    }
                    if (helper.callback != null) {
                        helper.callback.onSignInResult(null);
                    }
                }
                break;
        }
    }
}
