/*
 * Preferences edit that stores a boolean under the fixed key autoStoreLocaleMigration through
 * PreferenceWriter.write. Only the flag is captured; invoke copies it through create, places the
 * editor in value and runs invokeSuspend at once, which returns Unit without suspending.
 */
package app.calendar2;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class LocaleMigrationFlagWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final boolean enabled;

    public LocaleMigrationFlagWriter(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own instance, so the editor held in value is never shared between
        // runs.
        LocaleMigrationFlagWriter localeMigrationFlagWriter = new LocaleMigrationFlagWriter(this.enabled, continuation);
        localeMigrationFlagWriter.value = value;
        return localeMigrationFlagWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((LocaleMigrationFlagWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown and the flag is not written.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        SettingsConstants.Companion.getClass();
        // The key name is a literal, so readers must use the same spelling and the boolean key
        // type.
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = PreferencesKeys.booleanKey("autoStoreLocaleMigration");
        preferences.PreferenceWriter.write(this.enabled, preferenceEditor, preferenceKey);
        return kotlin.Unit.INSTANCE;
    }
}
