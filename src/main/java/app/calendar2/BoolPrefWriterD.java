package app.calendar2;

import android.content.Context;
import preferences.PreferenceWriter;

/**
 * Stores enabled under the quick-access-view key through PreferenceWriter.write. The key name is
 * looked up through the outer instance's Context on every run.
 */
public final class BoolPrefWriterD extends ug.i_2 implements Bg.n_2 {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final boolean enabled;

    public BoolPrefWriterD(CalendarSettingsSync calendarSettingsSync, boolean z, sg.d_2 continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.enabled = z;
    }

    @Override
    public final sg.d_2 create(Object value, sg.d_2 continuation) {
        // Each call builds a fresh instance, so the editor held in value is never shared between
        // runs.
        BoolPrefWriterD boolPrefWriter = new BoolPrefWriterD(this.this$0, this.enabled, continuation);
        boolPrefWriter.value = value;
        return boolPrefWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((BoolPrefWriterD) create((f2.b_2) preferenceEditor, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        f2.e_2 preferenceKey = StringResources.quickAccessViewKey(context);
        PreferenceWriter.write(this.enabled, preferenceEditor, preferenceKey);
        return og.A_2.a;
    }
}
