package ads;

/**
 * Reads the paid-to-remove-ads flag. A missing entry means false.
 */
public final class ReadPaidToRemoveAds extends ug.i_2 implements Bg.n_2 {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadPaidToRemoveAds(AdsConsentStore adsConsentStore, sg.d_2 continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        ReadPaidToRemoveAds readPaidToRemoveAds = new ReadPaidToRemoveAds(this.store, continuation);
        readPaidToRemoveAds.preferences = obj;
        return readPaidToRemoveAds;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadPaidToRemoveAds) create((f2.b_2) obj, (sg.d_2) obj2)).invokeSuspend(og.A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        // This is a boolean key, so a value of another type stored under this name fails the cast.
        Boolean bool = (Boolean) preferenceEditor.c(com.google.common.util.concurrent.p_2.g("user_has_paid_to_remove_ads"));
        return bool != null ? bool.booleanValue() : false;
    }
}
