package app.calendar2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Stores enabled under a literal key rather than a resource-based one. Because of that it needs no
 * Context and has no outer instance.
 */
public final class LocaleMigrationFlagWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final boolean enabled;

    public LocaleMigrationFlagWriter(boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call builds a fresh instance, so the editor held in value is never shared between
        // runs.
        LocaleMigrationFlagWriter localeMigrationFlagWriter = new LocaleMigrationFlagWriter(this.enabled, continuation);
        localeMigrationFlagWriter.value = value;
        return localeMigrationFlagWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((LocaleMigrationFlagWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        SettingsConstants.Companion.getClass();
        // Renaming this literal orphans any flag already saved under the old name.
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = com.google.common.util.concurrent.p_2.g("autoStoreLocaleMigration");
        MutablePreferences.write(this.enabled, preferenceEditor, preferenceKey);
        return kotlin.Unit.a;
    }
}
