package ads;

/**
 * Stores value under lastLoadAdsTime. The time is whatever the caller passed in, because nothing
 * here reads a clock.
 */
public final class WriteLastLoadAdsTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final long value;

    public Object preferences;

    public WriteLastLoadAdsTime(long value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteLastLoadAdsTime writeLastLoadAdsTime = new WriteLastLoadAdsTime(this.value, continuation);
        writeLastLoadAdsTime.preferences = obj;
        return writeLastLoadAdsTime;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WriteLastLoadAdsTime) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.a);
    }

    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        AdsSettingsKeys.Companion.getClass();
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).e(com.google.common.util.concurrent.p_2.M("lastLoadAdsTime"), new Long(this.value));
        return kotlin.Unit.a;
    }
}
