/*
 * Preferences edit that saves a version string under the fixed key
 * DOWNLOADED_CALENDAR_DATA_VERSION_KEY. The string is the only captured state; invoke copies it
 * through create, sets the editor as value and runs invokeSuspend at once, returning Unit without
 * suspending.
 */
package app.calendar2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DownloadedCalendarVersionWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final String version;

    public DownloadedCalendarVersionWriter(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.version = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance, so the editor held in value is never shared between
        // runs.
        DownloadedCalendarVersionWriter versionWriter = new DownloadedCalendarVersionWriter(this.version, continuation);
        versionWriter.value = value;
        return versionWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((DownloadedCalendarVersionWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown and the version is not stored.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        SettingsConstants.Companion.getClass();
        // The key is built from a literal, so code reading it back has to use the same name and
        // the string key type.
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = PreferencesKeys.stringKey("DOWNLOADED_CALENDAR_DATA_VERSION_KEY");
        // getClass throws NullPointerException on a null editor before the write.
        preferenceEditor.getClass();
        preferenceEditor.set(preferenceKey, this.version);
        return kotlin.Unit.INSTANCE;
    }
}
