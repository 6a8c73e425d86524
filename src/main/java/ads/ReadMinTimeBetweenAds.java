/*
 * Suspend lambda that reads the "minTimeBetweenAds" long, in milliseconds, from a
 * MutablePreferences. create copies the store and the given preferences into a new instance, and
 * invoke runs it at once with Unit.
 */
package ads;

public final class ReadMinTimeBetweenAds extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    /**
     * Set only by create; holds the MutablePreferences that the read works on.
     */
    public Object preferences;

    public ReadMinTimeBetweenAds(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadMinTimeBetweenAds readMinTimeBetweenAds = new ReadMinTimeBetweenAds(this.store, continuation);
        readMinTimeBetweenAds.preferences = obj;
        return readMinTimeBetweenAds;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadMinTimeBetweenAds) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume value as an exception.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        Long storedValue = (Long) preferenceEditor.get(androidx.datastore.preferences.core.PreferencesKeys.longKey("minTimeBetweenAds"));
        // Falls back to 180000 ms when nothing is stored
        long longValue = storedValue != null ? storedValue.longValue() : 180000L;
        // The default of 180000 ms is 3 minutes. A stored value is returned as is, including 0 or
        // a negative number.
        return new Long(longValue);
    }
}
