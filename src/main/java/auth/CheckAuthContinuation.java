/*
 * Stores the locals of a suspended AuthChecker.checkAuth call and resumes that call once the
 * awaited result arrives.
 */
package auth;

import androidx.activity.ComponentActivity;

public final class CheckAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object preferences;
    public AuthChecker checkerRef;
    public ComponentActivity activity;
    public boolean flag;
    public AuthListener listener;
    public int label;
    public final AuthChecker checker;

    public CheckAuthContinuation(AuthChecker checker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.preferences = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters checkAuth with null, null and false in place
        // of its arguments; the activity, listener and flag fields are kept on this object with
        // it.
        return this.checker.checkAuth(null, null, false, this);
    }
}
