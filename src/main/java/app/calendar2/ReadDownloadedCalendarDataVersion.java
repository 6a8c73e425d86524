/*
 * Suspend lambda that returns the downloaded calendar data version held in a MutablePreferences
 * under a fixed string key, or an empty string when nothing is stored. create makes a new instance
 * per call, passing on the AppSettingsStore reference and keeping the preferences object. invoke
 * then runs invokeSuspend with Unit and returns its value without suspending.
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

public final class ReadDownloadedCalendarDataVersion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppSettingsStore repository;
    public Object preferences;

    public ReadDownloadedCalendarDataVersion(AppSettingsStore appSettingsStore, Continuation continuation) {
        super(2, continuation);
        this.repository = appSettingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadDownloadedCalendarDataVersion invokeSuspend = new ReadDownloadedCalendarDataVersion(this.repository, continuation);
        invokeSuspend.preferences = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReadDownloadedCalendarDataVersion invokeSuspend = (ReadDownloadedCalendarDataVersion) create((MutablePreferences) obj, (Continuation) obj2);
        return invokeSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure; with the Unit that invoke passes,
        // execution simply continues.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferenceEditor = (MutablePreferences) this.preferences;
        SettingsConstants.Companion.getClass();
        String str = (String) preferenceEditor.get(PreferencesKeys.stringKey("DOWNLOADED_CALENDAR_DATA_VERSION_KEY"));
        // Null means the key was never written, and "" is returned in its place.
        return str == null ? "" : str;
    }
}
