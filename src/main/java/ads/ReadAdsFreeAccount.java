package ads;

/**
 * Reads the ads-free account flag. A missing entry means false, so no stored flag counts as an
 * account that shows ads.
 */
public final class ReadAdsFreeAccount extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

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
        return ((ReadAdsFreeAccount) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        // This is a boolean key, unlike the long keys. A value of another type stored under this
        // name fails the cast.
        Boolean bool = (Boolean) preferenceEditor.c(com.google.common.util.concurrent.p_2.g("user_has_ads_free_account"));
        return bool != null ? bool.booleanValue() : false;
    }
}
