/*
 * Suspend lambda that deletes one long entry from the mutable preferences it is given and returns
 * Unit.
 */
package auth;

public final class RemoveLongFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * The arity comes from the caller; create always passes 2, which matches the two arguments
     * invoke takes.
     */
    public RemoveLongFunction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each invocation works on a new instance that holds only its own preferences argument.
        RemoveLongFunction removeLongSuspendFunction = new RemoveLongFunction(2, continuation);
        removeLongSuspendFunction.preferences = obj;
        return removeLongSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((RemoveLongFunction) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any preference is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // The key is built from its name and type; it must equal the longKey used by
        // SaveLongFunction and LoadLongPreference, or the stored entry stays in place.
        androidx.datastore.preferences.core.Preferences.Key LONG_ITEM_KEY = androidx.datastore.preferences.core.PreferencesKeys.longKey("GsopvKaOIJFRctZU");

        // The containsKey check skips remove when the entry is absent, so a second call on the
        // same preferences changes nothing.
        if (dataStorePreferences.asMap().containsKey(LONG_ITEM_KEY)) {
            dataStorePreferences.remove(LONG_ITEM_KEY);
        }
        return kotlin.Unit.INSTANCE;
    }
}
