/*
 * Preferences edit that saves a version string under the fixed key
 * calendarRegionDataVersionSavedInLocalDb. Only the string is captured; invoke copies it through
 * create, places the editor in value and runs invokeSuspend straight away, which returns Unit
 * without suspending.
 */
package app.calendar2;

public final class CalendarRegionVersionWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final String version;

    public CalendarRegionVersionWriter(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.version = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CalendarRegionVersionWriter versionWriter = new CalendarRegionVersionWriter(this.version, continuation);
        versionWriter.value = value;
        return versionWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((CalendarRegionVersionWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure it is rethrown and the version is not stored.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        SettingsConstants.Companion.getClass();
        // The key comes from a literal name, so readers of this value need the same spelling and
        // the string key type.
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = androidx.datastore.preferences.core.PreferencesKeys.stringKey("calendarRegionDataVersionSavedInLocalDb");
        // getClass throws NullPointerException for a null editor, so nothing is written in that
        // case.
        preferenceEditor.getClass();
        preferenceEditor.set(preferenceKey, this.version);
        return kotlin.Unit.INSTANCE;
    }
}
