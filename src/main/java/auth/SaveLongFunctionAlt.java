/*
 * Suspend lambda that stores its captured long under the second long key in the preferences it
 * receives, and returns Unit.
 */
package auth;

public final class SaveLongFunctionAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * The long to write; negatives and 0 are stored unchanged.
     */
    public final long longValue;

    public SaveLongFunctionAlt(long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.longValue = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured value moves into the per-call instance, so every run writes the same number
        // this lambda was built with.
        SaveLongFunctionAlt saveLongAltSuspendFunction = new SaveLongFunctionAlt(longValue, continuation);
        saveLongAltSuspendFunction.preferences = obj;
        return saveLongAltSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((SaveLongFunctionAlt) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure result is rethrown before the preferences change.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // Overwrites any previous value; because LoadLongPreferenceAlt turns absent into 0,
        // writing 0 cannot be told apart from having no entry.
        dataStorePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("iSNMSdzuSvucfCcJ"), new Long(longValue));
        return kotlin.Unit.INSTANCE;
    }
}
