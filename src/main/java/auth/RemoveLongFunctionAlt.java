/*
 * Suspend lambda that removes the second long entry from the mutable preferences it receives, then
 * returns Unit.
 */
package auth;

public final class RemoveLongFunctionAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * Arity is supplied by the caller; the instances create builds always use 2, matching invoke's
     * two arguments.
     */
    public RemoveLongFunctionAlt(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps the preferences argument apart from any other invocation.
        RemoveLongFunctionAlt removeLongAltSuspendFunction = new RemoveLongFunctionAlt(2, continuation);
        removeLongAltSuspendFunction.preferences = obj;
        return removeLongAltSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveLongFunctionAlt) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result is rethrown before the preferences are touched.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // Removal only works while this name and long type match what SaveLongFunctionAlt and
        // LoadLongPreferenceAlt use for the same entry.
        androidx.datastore.preferences.core.Preferences.Key LONG_ITEM_ALT_KEY = androidx.datastore.preferences.core.PreferencesKeys.longKey("iSNMSdzuSvucfCcJ");

        // Absent keys are left alone, so repeating the call on the same preferences has no further
        // effect.
        if (dataStorePreferences.asMap().containsKey(LONG_ITEM_ALT_KEY)) {
            dataStorePreferences.remove(LONG_ITEM_ALT_KEY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
