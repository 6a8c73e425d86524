package tasks;

import auth.firebase.GoogleSignInHelper;
import auth.firebase.UserMapper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.auth.YunoUser;

/**
 * A task's completion; kind picks the behaviour. Kind 12: Firebase Auth's sign-in with a Google
 * account (target the GoogleSignInHelper, value the account): the signed-in user goes to the
 * helper's listener and callback, or the failure's message to the listener and no user to the
 * callback.
 */
public final class ConsumeCallback implements OnCompleteListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ConsumeCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 12:
                GoogleSignInHelper helper = (GoogleSignInHelper) this.target;
                GoogleSignInAccount account = (GoogleSignInAccount) this.value;
                if (task.isSuccessful()) {
                    YunoUser user = UserMapper.toYunoUser(GoogleSignInHelper.Companion, helper.firebaseAuth.getCurrentUser(), account.getId());
                    if (helper.authListener != null) {
                        helper.authListener.onUserLoaded(user);
                    }
                    if (helper.callback != null) {
                        helper.callback.onSignInResult(user);
                    }
                } else {
                    Exception exception = task.getException();
                    if (helper.authListener != null) {
                        helper.authListener.onError(exception == null ? "" : String.valueOf(exception.getMessage()));
                    }
                    if (helper.callback != null) {
                        helper.callback.onSignInResult(null);
                    }
                }
                break;
        }
    }
}
