/*
 * Suspend lambda that reads the "adsProbability" long from a MutablePreferences. invoke creates a
 * fresh copy holding the given preferences and runs it at once, so each read is independent of
 * earlier ones.
 */
package ads;

public final class ReadAdsProbability extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    /**
     * Set only by create; holds the MutablePreferences that the read works on.
     */
    public Object preferences;

    public ReadAdsProbability(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    /**
     * Copies the store reference into the new instance.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadAdsProbability readAdsProbability = new ReadAdsProbability(this.store, continuation);
        readAdsProbability.preferences = obj;
        return readAdsProbability;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadAdsProbability) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume value as an exception.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        Long storedValue = (Long) preferenceEditor.get(androidx.datastore.preferences.core.PreferencesKeys.longKey("adsProbability"));
        // Falls back to 40 when nothing is stored
        long longValue = storedValue != null ? storedValue.longValue() : 40L;
        // The result is boxed as a Long. A stored 0 is returned as 0, not 40, and no range is
        // enforced on the value.
        return new Long(longValue);
    }
}
