/*
 * Suspend lambda that records the current wall-clock time, in milliseconds since the epoch, in a
 * MutablePreferences under LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP. invoke gets a fresh instance
 * from create, which copies the CalendarAccountRepository reference and keeps the preferences
 * argument, then runs invokeSuspend with Unit and returns Unit. No time is captured at
 * construction; the stored value is taken at the moment invokeSuspend runs.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SaveLastCalendarEventListQueryTimestamp extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on by create to each new instance.
     */
    public final CalendarAccountRepository store;
    public Object preferences;

    public SaveLastCalendarEventListQueryTimestamp(CalendarAccountRepository calendarEventLoader, Continuation continuation) {
        super(2, continuation);
        this.store = calendarEventLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveLastCalendarEventListQueryTimestamp saveLastCalendarEventListQueryTimestamp = new SaveLastCalendarEventListQueryTimestamp(this.store, continuation);
        saveLastCalendarEventListQueryTimestamp.preferences = obj;
        return saveLastCalendarEventListQueryTimestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveLastCalendarEventListQueryTimestamp saveLastCalendarEventListQueryTimestamp = (SaveLastCalendarEventListQueryTimestamp) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLastCalendarEventListQueryTimestamp.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.store.context;
        companion.getClass();
        Key longKey = PreferencesKeys.longKey("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP");
        // Wall-clock time can move backwards when the device clock is changed, so readers should
        // not assume the stored values only grow.
        long currentTimeMillis = System.currentTimeMillis();
        // Boxed to Long because the value type of a long key is the object type; any earlier
        // timestamp under this key is replaced.
        preferenceEditor.set(longKey, new Long(currentTimeMillis));
        return Unit.INSTANCE;
    }
}
