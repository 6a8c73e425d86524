/*
 * Suspend lambda that stores a fixed long under "lastLoadAdsTime" in a MutablePreferences. The
 * value is captured at construction, copied into each instance create makes, and written when
 * invoke runs that instance.
 */
package ads;

public final class WriteLastLoadAdsTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Written as given. Writing 0 reads back the same as a missing key, because
     * ReadLastLoadAdsTime defaults to 0.
     */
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
        return ((WriteLastLoadAdsTime) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsSettingsKeys.Companion.getClass();
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(androidx.datastore.preferences.core.PreferencesKeys.longKey("lastLoadAdsTime"), new Long(this.value));
        // The set above replaces any earlier value under the key; the lambda then yields Unit.
        return kotlin.Unit.INSTANCE;
    }
}
