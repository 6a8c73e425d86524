/*
 * Suspend lambda that writes a user JSON string, captured when it was built, into the mutable
 * preferences under the user string key, then returns Unit.
 */
package auth;

public final class SaveUserFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * The string is stored as given; LoadUserFunction later treats a blank value as no user and
     * logs one that fails to decode.
     */
    public final String userJson;

    public SaveUserFunction(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userJson = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured JSON is copied into the per-call instance together with that call's
        // preferences.
        SaveUserFunction saveUserSuspendFunction = new SaveUserFunction(this.userJson, continuation);
        saveUserSuspendFunction.preferences = obj;
        return saveUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, final Object continuation) {
        return ((SaveUserFunction) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the write.
        kotlin.ResultKt.throwOnFailure(obj);
        final androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AuthPreferencesHolder.Companion.getClass();
        // Replaces any user string saved earlier; the key must match the one LoadUserFunction
        // reads and RemoveUserFunction deletes.
        dataStorePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey("BDlxhVXUHiOBbIHU"), userJson);
        return kotlin.Unit.INSTANCE;
    }
}
