/*
 * Suspend lambda that reads the "user_has_paid_to_remove_ads" flag from a MutablePreferences and
 * yields false when the flag is absent. create builds a fresh instance with the same store and the
 * given preferences, and invoke runs that instance at once.
 */
package ads;

public final class ReadPaidToRemoveAds extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    /**
     * Set only by create; holds the MutablePreferences that the read works on.
     */
    public Object preferences;

    public ReadPaidToRemoveAds(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadPaidToRemoveAds readPaidToRemoveAds = new ReadPaidToRemoveAds(this.store, continuation);
        readPaidToRemoveAds.preferences = obj;
        return readPaidToRemoveAds;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPaidToRemoveAds) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume value as an exception.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.get(androidx.datastore.preferences.core.PreferencesKeys.booleanKey("user_has_paid_to_remove_ads"));
        // Only an explicit true stored under this key yields true.
        return bool != null ? bool.booleanValue() : false;
    }
}
