package app.calendar2;

import android.content.Context;
import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Stores enabled under the boolean setting key through MutablePreferences.write. The key name is
 * looked up through the outer instance's Context on every run.
 */
public final class BoolPrefWriterA extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final boolean enabled;

    public BoolPrefWriterA(CalendarSettingsSync calendarSettingsSync, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call builds a fresh instance, so the editor held in value is never shared between
        // runs.
        BoolPrefWriterA boolPrefWriter = new BoolPrefWriterA(this.this$0, this.enabled, continuation);
        boolPrefWriter.value = value;
        return boolPrefWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((BoolPrefWriterA) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = StringResources.booleanSettingKey(context);
        MutablePreferences.write(this.enabled, preferenceEditor, preferenceKey);
        return kotlin.Unit.a;
    }
}
