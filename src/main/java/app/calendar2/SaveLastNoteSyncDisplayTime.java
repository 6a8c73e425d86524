/*
 * Suspend lambda that stores the captured time value in a MutablePreferences under the long key
 * LAST_NOTE_SYNC_DISPLAY. invoke builds a fresh instance through create, which copies time and
 * keeps the preferences argument, then runs invokeSuspend with Unit and returns Unit. The value is
 * written exactly as given, with no range check, so zero or negative values are stored as well.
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

public final class SaveLastNoteSyncDisplayTime extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed when the lambda is built; its unit is whatever the caller supplies, since nothing here
     * converts it.
     */
    public final long time;
    public Object preferences;

    public SaveLastNoteSyncDisplayTime(long time, Continuation continuation) {
        super(2, continuation);
        this.time = time;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastNoteSyncDisplayTime saveLastNoteSyncDisplayTime = new SaveLastNoteSyncDisplayTime(this.time, continuation);
        saveLastNoteSyncDisplayTime.preferences = obj;
        return saveLastNoteSyncDisplayTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastNoteSyncDisplayTime saveLastNoteSyncDisplayTime = (SaveLastNoteSyncDisplayTime) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastNoteSyncDisplayTime.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key longKey = PreferencesKeys.longKey("LAST_NOTE_SYNC_DISPLAY");
        long j = this.time;
        // Boxed for the long key; replaces any earlier value under this name.
        preferenceEditor.set(longKey, new Long(j));
        return Unit.INSTANCE;
    }
}
