/*
 * Suspend lambda that stores a fixed long under "adsProbability" in a MutablePreferences. The
 * value is captured at construction, copied into each instance create makes, and written when
 * invoke runs that instance.
 */
package ads;

public final class WriteAdsProbability extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Written as given, with no range check, so values such as 150 or -5 are stored unchanged.
     */
    public final long value;

    public Object preferences;

    public WriteAdsProbability(long value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        WriteAdsProbability writeAdsProbability = new WriteAdsProbability(this.value, continuation);
        writeAdsProbability.preferences = obj;
        return writeAdsProbability;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WriteAdsProbability) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        AdsSettingsKeys.Companion.getClass();
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(androidx.datastore.preferences.core.PreferencesKeys.longKey("adsProbability"), new Long(this.value));
        // The set above replaces any earlier value under the key; the lambda then yields Unit.
        return kotlin.Unit.INSTANCE;
    }
}
