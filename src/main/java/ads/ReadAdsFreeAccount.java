/*
 * Suspend lambda that reads the "user_has_ads_free_account" flag from a MutablePreferences and
 * yields false when the flag is absent. create makes a fresh instance that carries the same store
 * and the given preferences, and invoke runs that instance at once.
 */
package ads;

public final class ReadAdsFreeAccount extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadAdsFreeAccount(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadAdsFreeAccount readAdsFreeAccount = new ReadAdsFreeAccount(this.store, continuation);
        readAdsFreeAccount.preferences = obj;
        return readAdsFreeAccount;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call works on its own instance, so this instance's preferences field stays
        // unchanged.
        return ((ReadAdsFreeAccount) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, before the preferences are read.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.get(androidx.datastore.preferences.core.PreferencesKeys.booleanKey("user_has_ads_free_account"));
        return bool != null ? bool.booleanValue() : false;
    }
}
