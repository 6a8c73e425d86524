package ads;

/**
 * Stores value under adsProbability in the preferences given to create. The value is fixed at
 * construction, and create passes it on.
 */
public final class WriteAdsProbability extends ug.i_2 implements Bg.n_2 {

    public final long value;

    public Object preferences;

    public WriteAdsProbability(long value, sg.d_2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        WriteAdsProbability writeAdsProbability = new WriteAdsProbability(this.value, continuation);
        writeAdsProbability.preferences = obj;
        return writeAdsProbability;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WriteAdsProbability) create((f2.b_2) obj, (sg.d_2) obj2)).invokeSuspend(og.A_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        AdsSettingsKeys.Companion.getClass();
        ((f2.b_2) this.preferences).e(com.google.common.util.concurrent.p_2.M("adsProbability"), new Long(this.value));
        return og.A_2.a;
    }
}
