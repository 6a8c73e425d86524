/*
 * Suspend lambda that stores the $colorMap string in a MutablePreferences under the fixed key
 * USER_DEFINED_CALENDAR_ACCOUNT_COLOR_MAP_v2. invoke obtains a fresh instance from create, which
 * copies the CalendarAccountRepository reference and the map string and keeps the preferences
 * object. It then runs invokeSuspend with Unit and returns Unit. The write replaces any earlier
 * value under that key, with no merging.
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

public final class SaveCalendarAccountColorMap extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Color map text, stored exactly as given, with no parsing or validation in this class.
     */
    public final String $colorMap;
    public final CalendarAccountRepository store;
    public Object preferences;

    public SaveCalendarAccountColorMap(CalendarAccountRepository calendarEventLoader, String str, Continuation continuation) {
        super(2, continuation);
        this.store = calendarEventLoader;
        this.$colorMap = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveCalendarAccountColorMap saveCalendarAccountColorMap = new SaveCalendarAccountColorMap(this.store, this.$colorMap, continuation);
        saveCalendarAccountColorMap.preferences = obj;
        return saveCalendarAccountColorMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCalendarAccountColorMap saveCalendarAccountColorMap = (SaveCalendarAccountColorMap) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveCalendarAccountColorMap.invokeSuspend(unit);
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
        // String keys are matched by name, so any reader of this map must use exactly this name,
        // suffix included, to see the value.
        Key stringKey = PreferencesKeys.stringKey("USER_DEFINED_CALENDAR_ACCOUNT_COLOR_MAP_v2");
        preferenceEditor.set(stringKey, this.$colorMap);
        return Unit.INSTANCE;
    }
}
