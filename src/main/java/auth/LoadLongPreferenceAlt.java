/*
 * Suspend lambda that reads the second long entry from the preferences passed in and returns it as
 * a Long, with 0 standing for absent.
 */
package auth;

public final class LoadLongPreferenceAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object preferences;
    public final AuthPreferencesRepository repository;

    public LoadLongPreferenceAlt(AuthPreferencesRepository repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The repository is carried over and the preferences argument is stored on the new
        // instance, where invokeSuspend finds it.
        LoadLongPreferenceAlt loadLongAltSuspendFunction = new LoadLongPreferenceAlt(repository, continuation);
        loadLongAltSuspendFunction.preferences = obj;
        return loadLongAltSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        // Creates a per-call instance and runs it straight away with Unit as its input.
        return ((LoadLongPreferenceAlt) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result handed in is rethrown before any preference is read.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        Long value = (Long) dataStorePreferences.get(androidx.datastore.preferences.core.PreferencesKeys.longKey("iSNMSdzuSvucfCcJ"));
        // A null from get becomes 0, so callers cannot tell a stored 0 from a missing entry;
        // SaveLongFunctionAlt with 0 and no save at all read back alike.
        return new Long(value == null ? 0L : value.longValue());
    }
}
