/*
 * Suspend lambda that writes the captured $startTime into a MutablePreferences under the long key
 * lastSessionStartTime. invoke gets a fresh instance from create, which copies $startTime and
 * keeps the preferences argument, then runs invokeSuspend with Unit and returns Unit. The start
 * and end times are separate keys written by separate lambdas, so nothing here keeps the pair
 * consistent.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveLastSessionStartTime extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value to store, fixed at construction; create passes it unchanged to each new instance.
     */
    public final long $startTime;
    public Object preferences;

    public SaveLastSessionStartTime(long j, Continuation continuation) {
        super(2, continuation);
        this.$startTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastSessionStartTime saveLastSessionStartTime = new SaveLastSessionStartTime(this.$startTime, continuation);
        saveLastSessionStartTime.preferences = obj;
        return saveLastSessionStartTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSessionStartTime saveLastSessionStartTime = (SaveLastSessionStartTime) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastSessionStartTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key longKey = PreferencesKeys.longKey("lastSessionStartTime");
        long j = this.$startTime;
        // Boxed to Long for the key; any earlier start time is replaced.
        preferenceEditor.set(longKey, new Long(j));
        return Unit.INSTANCE;
    }
}
