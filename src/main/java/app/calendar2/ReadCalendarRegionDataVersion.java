/*
 * Suspend lambda that reads the calendar region data version string from a MutablePreferences and
 * returns it, or an empty string when the key has no value. invoke gets a fresh instance from
 * create, which copies the AppSettingsStore reference and stores the preferences argument. It then
 * runs invokeSuspend once with Unit, and the value comes straight back because nothing in the body
 * suspends.
 */
package app.calendar2;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ReadCalendarRegionDataVersion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSettingsStore repository;
    /**
     * Set only by create; invokeSuspend casts it back to MutablePreferences, so an argument of
     * another type fails with ClassCastException there.
     */
    public Object preferences;

    public ReadCalendarRegionDataVersion(AppSettingsStore appSettingsStore, Continuation continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadCalendarRegionDataVersion invokeSuspend = new ReadCalendarRegionDataVersion(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadCalendarRegionDataVersion invokeSuspend = (ReadCalendarRegionDataVersion) create((MutablePreferences) obj, (Continuation) obj2);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey("calendarRegionDataVersionSavedInLocalDb"));
        // A missing key maps to "", so a caller cannot tell an absent version from a stored empty
        // one.
        return str == null ? "" : str;
    }
}
