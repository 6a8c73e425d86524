/*
 * Suspend lambda that writes the captured $endTime into a MutablePreferences under the long key
 * lastSessionEndTime. invoke obtains a fresh instance from create, which copies $endTime and
 * stores the preferences, then runs invokeSuspend once with Unit and returns Unit. Nothing here
 * compares the value with the stored start time, so an end earlier than the start is saved as
 * given.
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

public final class SaveLastSessionEndTime extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value to store, set at construction and copied by create into each new instance.
     */
    public final long $endTime;
    public Object preferences;

    public SaveLastSessionEndTime(long j, Continuation continuation) {
        super(2, continuation);
        this.$endTime = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastSessionEndTime saveLastSessionEndTime = new SaveLastSessionEndTime(this.$endTime, continuation);
        saveLastSessionEndTime.preferences = obj;
        return saveLastSessionEndTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastSessionEndTime saveLastSessionEndTime = (SaveLastSessionEndTime) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastSessionEndTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key longKey = PreferencesKeys.longKey("lastSessionEndTime");
        long j = this.$endTime;
        // Boxed to Long for the key and overwrites the previous end time.
        preferenceEditor.set(longKey, new Long(j));
        return Unit.INSTANCE;
    }
}
