package ads;

/**
 * Reads minTimeBetweenAds in milliseconds. The fallback of 180000 ms is 3 minutes, as 180000 /
 * 60000 = 3.
 */
public final class ReadMinTimeBetweenAds extends ug.i_2 implements Bg.n_2 {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadMinTimeBetweenAds(AdsConsentStore adsConsentStore, sg.d_2 continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        ReadMinTimeBetweenAds readMinTimeBetweenAds = new ReadMinTimeBetweenAds(this.store, continuation);
        readMinTimeBetweenAds.preferences = obj;
        return readMinTimeBetweenAds;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadMinTimeBetweenAds) create((f2.b_2) obj, (sg.d_2) obj2)).invokeSuspend(og.A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        // The value must be stored as a Long, or the cast throws ClassCastException.
        Long storedValue = (Long) preferenceEditor.c(com.google.common.util.concurrent.p_2.M("minTimeBetweenAds"));
        // Falls back to 180000 ms when nothing is stored
        long longValue = storedValue != null ? storedValue.longValue() : 180000L;
        return new Long(longValue);
    }
}
