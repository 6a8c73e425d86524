package auth;

/**
 * Removes the user JSON key that SaveUserFunction writes and LoadUserFunction reads.
 */
public final class RemoveUserFunction extends ug.i_2 implements Bg.n_2 {
    public Object preferences;

    public RemoveUserFunction(int i, sg.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        RemoveUserFunction removeUserSuspendFunction = new RemoveUserFunction(2, continuation);
        removeUserSuspendFunction.preferences = obj;
        return removeUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveUserFunction) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 dataStorePreferences = (f2.b_2) preferences;
        AuthPreferencesHolder.Companion.getClass();
        f2.e_2 STRING_KEY = com.google.common.util.concurrent.p_2.V("BDlxhVXUHiOBbIHU");

        // The key is checked first, so removing a user that was never saved does nothing.
        if (dataStorePreferences.a.containsKey(STRING_KEY)) {
            dataStorePreferences.d(STRING_KEY);
        }
        return og.A_2.a;
    }
}
