/*
 * Suspend lambda that reports whether the boolean flag for calendar data saved into the local
 * database is set in a MutablePreferences. invoke creates a new instance via create, which carries
 * over the AppSettingsStore reference and stores the preferences, then runs invokeSuspend with
 * Unit. The value is read directly without suspending and comes back as a boxed Boolean.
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

public final class ReadHasSavedCalendarDataIntoLocalDb extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadHasSavedCalendarDataIntoLocalDb(AppSettingsStore appSettingsStore, Continuation continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadHasSavedCalendarDataIntoLocalDb invokeSuspend = new ReadHasSavedCalendarDataIntoLocalDb(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadHasSavedCalendarDataIntoLocalDb invokeSuspend = (ReadHasSavedCalendarDataIntoLocalDb) create((MutablePreferences) obj, (Continuation) obj2);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The preferences object is the first argument given to invoke, kept by create before this
        // body runs.
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey("hasSavedCalendarDataIntoLocalDb"));
        // An absent key counts as false, so a flag that was never written and an explicit false
        // read the same.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
