package auth;

/**
 * Removes the long key that SaveLongFunctionAlt writes and LoadLongPreferenceAlt reads.
 */
public final class RemoveLongFunctionAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;

    public RemoveLongFunctionAlt(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy always gets arity 2, whatever arity this instance was built with.
        RemoveLongFunctionAlt removeLongAltSuspendFunction = new RemoveLongFunctionAlt(2, continuation);
        removeLongAltSuspendFunction.preferences = obj;
        return removeLongAltSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveLongFunctionAlt) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key LONG_ITEM_ALT_KEY = com.google.common.util.concurrent.p_2.M("iSNMSdzuSvucfCcJ");

        // The key is checked first, so removing an absent value does nothing.
        if (dataStorePreferences.a.containsKey(LONG_ITEM_ALT_KEY)) {
            dataStorePreferences.d(LONG_ITEM_ALT_KEY);
        }
        return kotlin.Unit.a;
    }
}
