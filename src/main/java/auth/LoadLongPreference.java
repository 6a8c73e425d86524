package auth;

/**
 * Reads a long from the key that SaveLongFunction writes and RemoveLongFunction removes.
 */
public final class LoadLongPreference extends ug.i_2 implements Bg.n_2 {
    public Object preferences;
    public final AuthPreferencesRepository repository;

    public LoadLongPreference(AuthPreferencesRepository repository, sg.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        LoadLongPreference loadLongSuspendFunction = new LoadLongPreference(repository, continuation);
        loadLongSuspendFunction.preferences = obj;
        return loadLongSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        // Each call builds a fresh instance bound to the given preferences.
        return ((LoadLongPreference) create(dataStorePreferences, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 dataStorePreferences = (f2.b_2) preferences;
        AuthPreferencesHolder.Companion.getClass();
        Long value = (Long) dataStorePreferences.c(com.google.common.util.concurrent.p_2.M("GsopvKaOIJFRctZU"));
        // A missing key reads as 0, so a stored 0 and no value look the same.
        return new Long(value == null ? 0L : value.longValue());
    }
}
