package ads;

/**
 * Reads lastLoadAdsTime from the preferences given to create. A missing entry reads as 0.
 */
public final class ReadLastLoadAdsTime extends ug.i_2 implements Bg.n_2 {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadLastLoadAdsTime(AdsConsentStore adsConsentStore, sg.d_2 continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        ReadLastLoadAdsTime readLastLoadAdsTime = new ReadLastLoadAdsTime(this.store, continuation);
        readLastLoadAdsTime.preferences = obj;
        return readLastLoadAdsTime;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLastLoadAdsTime) create((f2.b_2) obj, (sg.d_2) obj2)).invokeSuspend(og.A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        AdsSettingsKeys.Companion.getClass();
        // The value must be stored as a Long, or the cast throws ClassCastException.
        Long storedValue = (Long) ((f2.b_2) this.preferences).c(com.google.common.util.concurrent.p_2.M("lastLoadAdsTime"));
        return new Long(storedValue != null ? storedValue.longValue() : 0);
    }
}
