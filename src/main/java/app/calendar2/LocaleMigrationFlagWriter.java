package app.calendar2;

import preferences.PreferenceWriter;

/**
 * Stores enabled under a literal key rather than a resource-based one. Because of that it needs no
 * Context and has no outer instance.
 */
public final class LocaleMigrationFlagWriter extends ug.i_2 implements Bg.n_2 {
    public Object value;
    public final boolean enabled;

    public LocaleMigrationFlagWriter(boolean z, sg.d_2 continuation) {
        super(2, continuation);
        this.enabled = z;
    }

    @Override
    public final sg.d_2 create(Object value, sg.d_2 continuation) {
        // Each call builds a fresh instance, so the editor held in value is never shared between
        // runs.
        LocaleMigrationFlagWriter localeMigrationFlagWriter = new LocaleMigrationFlagWriter(this.enabled, continuation);
        localeMigrationFlagWriter.value = value;
        return localeMigrationFlagWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((LocaleMigrationFlagWriter) create((f2.b_2) preferenceEditor, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.value;
        SettingsConstants.Companion.getClass();
        // Renaming this literal orphans any flag already saved under the old name.
        f2.e_2 preferenceKey = com.google.common.util.concurrent.p_2.g("autoStoreLocaleMigration");
        PreferenceWriter.write(this.enabled, preferenceEditor, preferenceKey);
        return og.A_2.a;
    }
}
