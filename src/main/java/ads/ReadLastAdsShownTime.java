/*
 * Suspend lambda that reads the "lastAdsShownTime" long from a MutablePreferences and yields 0
 * when the key is absent. create copies the store and the given preferences into a new instance,
 * and invoke runs it at once.
 */
package ads;

public final class ReadLastAdsShownTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    /**
     * Set only by create; holds the MutablePreferences that the read works on.
     */
    public Object preferences;

    public ReadLastAdsShownTime(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadLastAdsShownTime readLastAdsShownTime = new ReadLastAdsShownTime(this.store, continuation);
        readLastAdsShownTime.preferences = obj;
        return readLastAdsShownTime;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLastAdsShownTime) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume value as an exception.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsSettingsKeys.Companion.getClass();
        Long storedValue = (Long) ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).get(androidx.datastore.preferences.core.PreferencesKeys.longKey("lastAdsShownTime"));
        // A stored 0 and a missing key give the same result, so a caller cannot tell them apart.
        return new Long(storedValue != null ? storedValue.longValue() : 0);
    }
}
