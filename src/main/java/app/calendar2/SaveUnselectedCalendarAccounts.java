/*
 * Suspend lambda that stores the captured $value string in a MutablePreferences under the key
 * UNSELECTED_CALENDAR_ACCOUNTS. invoke obtains a fresh instance from create, which copies $value
 * and keeps the preferences argument, then runs invokeSuspend with Unit and returns Unit. The
 * whole string is written in one piece, so the previous list is replaced rather than added to.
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

public final class SaveUnselectedCalendarAccounts extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Encoded account list, stored as given; this class neither parses nor checks its format.
     */
    public final String $value;
    public Object preferences;

    public SaveUnselectedCalendarAccounts(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveUnselectedCalendarAccounts saveUnselectedCalendarAccounts = new SaveUnselectedCalendarAccounts(this.$value, continuation);
        saveUnselectedCalendarAccounts.preferences = obj;
        return saveUnselectedCalendarAccounts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveUnselectedCalendarAccounts saveUnselectedCalendarAccounts = (SaveUnselectedCalendarAccounts) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveUnselectedCalendarAccounts.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Key stringKey = PreferencesKeys.stringKey("UNSELECTED_CALENDAR_ACCOUNTS");
        // Overwrites the previous value under this key.
        preferenceEditor.set(stringKey, this.$value);
        return Unit.INSTANCE;
    }
}
