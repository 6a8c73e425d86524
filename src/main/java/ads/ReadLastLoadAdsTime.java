package ads;

/**
 * Reads lastLoadAdsTime from the preferences given to create. A missing entry reads as 0.
 */
public final class ReadLastLoadAdsTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadLastLoadAdsTime(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ReadLastLoadAdsTime readLastLoadAdsTime = new ReadLastLoadAdsTime(this.store, continuation);
        readLastLoadAdsTime.preferences = obj;
        return readLastLoadAdsTime;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLastLoadAdsTime) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        AdsSettingsKeys.Companion.getClass();
        // The value must be stored as a Long, or the cast throws ClassCastException.
        Long storedValue = (Long) ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).c(com.google.common.util.concurrent.p_2.M("lastLoadAdsTime"));
        return new Long(storedValue != null ? storedValue.longValue() : 0);
    }
}
