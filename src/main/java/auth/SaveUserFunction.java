package auth;

/**
 * Stores serialized user JSON under the key that LoadUserFunction reads and RemoveUserFunction
 * removes.
 */
public final class SaveUserFunction extends ug.i_2 implements Bg.n_2 {
    public Object preferences;
    public final String userJson;

    public SaveUserFunction(String str, sg.d_2 continuation) {
        super(2, continuation);
        this.userJson = str;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        // The JSON string is passed on, so every copy writes the same value.
        SaveUserFunction saveUserSuspendFunction = new SaveUserFunction(this.userJson, continuation);
        saveUserSuspendFunction.preferences = obj;
        return saveUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, final Object continuation) {
        return ((SaveUserFunction) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        final f2.b_2 dataStorePreferences = (f2.b_2) this.preferences;
        AuthPreferencesHolder.Companion.getClass();
        // The string is stored as given; LoadUserFunction parses it when it is read.
        dataStorePreferences.e(com.google.common.util.concurrent.p_2.V("BDlxhVXUHiOBbIHU"), userJson);
        return og.A_2.a;
    }
}
