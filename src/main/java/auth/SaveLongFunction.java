package auth;

/**
 * Stores a long under the key that LoadLongPreference reads and RemoveLongFunction removes.
 */
public final class SaveLongFunction extends ug.i_2 implements Bg.n_2 {
    public Object preferences;
    public final long longValue;

    public SaveLongFunction(long j, sg.d_2 continuation) {
        super(2, continuation);
        this.longValue = j;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        // The value is passed on, so every copy writes the same number.
        SaveLongFunction saveLongSuspendFunction = new SaveLongFunction(longValue, continuation);
        saveLongSuspendFunction.preferences = obj;
        return saveLongSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((SaveLongFunction) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 dataStorePreferences = (f2.b_2) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // Any value is stored as given, including 0, which reads back the same as a missing key.
        dataStorePreferences.e(com.google.common.util.concurrent.p_2.M("GsopvKaOIJFRctZU"), new Long(longValue));
        return og.A_2.a;
    }
}
