package auth;

/**
 * Removes the long key that SaveLongFunctionAlt writes and LoadLongPreferenceAlt reads.
 */
public final class RemoveLongFunctionAlt extends ug.i_2 implements Bg.n_2 {
    public Object preferences;

    public RemoveLongFunctionAlt(int i, sg.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        RemoveLongFunctionAlt removeLongAltSuspendFunction = new RemoveLongFunctionAlt(2, continuation);
        removeLongAltSuspendFunction.preferences = obj;
        return removeLongAltSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveLongFunctionAlt) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 dataStorePreferences = (f2.b_2) preferences;
        AuthPreferencesHolder.Companion.getClass();
        f2.e_2 LONG_ITEM_ALT_KEY = com.google.common.util.concurrent.p_2.M("iSNMSdzuSvucfCcJ");

        // The key is checked first, so removing an absent value does nothing.
        if (dataStorePreferences.a.containsKey(LONG_ITEM_ALT_KEY)) {
            dataStorePreferences.d(LONG_ITEM_ALT_KEY);
        }
        return og.A_2.a;
    }
}
