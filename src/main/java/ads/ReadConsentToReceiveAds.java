/*
 * Suspend lambda that reads the "user_has_consent_to_receive_ads" flag from a MutablePreferences.
 * create builds a fresh instance carrying the same store and the given preferences, and invoke
 * runs that instance at once with Unit.
 */
package ads;

public final class ReadConsentToReceiveAds extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    /**
     * Set only by create; holds the MutablePreferences that the read works on.
     */
    public Object preferences;

    public ReadConsentToReceiveAds(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    /**
     * Each call gets its own instance, so invocations do not share preferences.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadConsentToReceiveAds readConsentToReceiveAds = new ReadConsentToReceiveAds(this.store, continuation);
        readConsentToReceiveAds.preferences = obj;
        return readConsentToReceiveAds;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadConsentToReceiveAds) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume value as an exception before the read happens.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        // Only an explicit false stored under this key yields false.
        Boolean bool = (Boolean) preferenceEditor.get(androidx.datastore.preferences.core.PreferencesKeys.booleanKey("user_has_consent_to_receive_ads"));
        // Consent is assumed when nothing is stored
        return bool != null ? bool.booleanValue() : true;
    }
}
