/*
 * Suspend lambda that deletes the stored user JSON string from the mutable preferences it receives
 * and returns Unit.
 */
package auth;

public final class RemoveUserFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * The caller supplies the arity; create always uses 2, which fits the two-argument invoke.
     */
    public RemoveUserFunction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Every invocation runs on a new instance holding just its own preferences argument.
        RemoveUserFunction removeUserSuspendFunction = new RemoveUserFunction(2, continuation);
        removeUserSuspendFunction.preferences = obj;
        return removeUserSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveUserFunction) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is removed.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // This string key must match the one SaveUserFunction writes and LoadUserFunction reads,
        // or the saved user survives removal.
        androidx.datastore.preferences.core.Preferences.Key STRING_KEY = androidx.datastore.preferences.core.PreferencesKeys.stringKey("BDlxhVXUHiOBbIHU");

        // When no user string is stored, nothing is removed, so calling this twice has the same
        // effect as calling it once.
        if (dataStorePreferences.asMap().containsKey(STRING_KEY)) {
            dataStorePreferences.remove(STRING_KEY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
