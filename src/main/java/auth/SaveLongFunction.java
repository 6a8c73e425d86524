package auth;

/**
 * Stores a long under the key that LoadLongPreference reads and RemoveLongFunction removes.
 */
public final class SaveLongFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;
    public final long longValue;

    public SaveLongFunction(long j, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.longValue = j;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The value is passed on, so every copy writes the same number.
        SaveLongFunction saveLongSuspendFunction = new SaveLongFunction(longValue, continuation);
        saveLongSuspendFunction.preferences = obj;
        return saveLongSuspendFunction;
    }

    @Override
    public final Object invoke(Object dataStorePreferences, Object continuation) {
        return ((SaveLongFunction) create(dataStorePreferences, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutine_suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        androidx.datastore.preferences.core.MutablePreferences dataStorePreferences = (androidx.datastore.preferences.core.MutablePreferences) preferences;
        AuthPreferencesHolder.Companion.getClass();
        // Any value is stored as given, including 0, which reads back the same as a missing key.
        dataStorePreferences.e(com.google.common.util.concurrent.p_2.M("GsopvKaOIJFRctZU"), new Long(longValue));
        return kotlin.Unit.a;
    }
}
