package ads;

/**
 * Reads adsProbability from the preferences given to create. Each read builds a new instance bound
 * to that snapshot.
 */
public final class ReadAdsProbability extends ug.i_2 implements Bg.n_2 {

    public final AdsConsentStore store;

    public Object preferences;

    public ReadAdsProbability(AdsConsentStore adsConsentStore, sg.d_2 continuation) {
        super(2, continuation);
        this.store = adsConsentStore;
    }

    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        ReadAdsProbability readAdsProbability = new ReadAdsProbability(this.store, continuation);
        readAdsProbability.preferences = obj;
        return readAdsProbability;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReadAdsProbability) create((f2.b_2) obj, (sg.d_2) obj2)).invokeSuspend(og.A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.preferences;
        AdsSettingsKeys.Companion.getClass();
        // A stored value under this name that is not a Long fails the cast with
        // ClassCastException.
        Long storedValue = (Long) preferenceEditor.c(com.google.common.util.concurrent.p_2.M("adsProbability"));
        // Falls back to 40 when nothing is stored
        long longValue = storedValue != null ? storedValue.longValue() : 40L;
        return new Long(longValue);
    }
}
