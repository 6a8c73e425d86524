/*
 * Preferences edit that stores the boolean enabled under the key StringResources.notesViewKey
 * derives from the owning CalendarSettingsSync's context. invoke copies the writer through create,
 * hands it the editor in value, and runs invokeSuspend at once; the body completes without
 * suspending and returns Unit.
 */
package app.calendar2;

import android.content.Context;
import preferences.PreferenceWriter;

public final class BoolPrefWriterB extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final boolean enabled;

    public BoolPrefWriterB(CalendarSettingsSync calendarSettingsSync, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance per call keeps each run's editor separate; the sync object and the flag
        // are copied over unchanged.
        BoolPrefWriterB boolPrefWriter = new BoolPrefWriterB(this.this$0, this.enabled, continuation);
        boolPrefWriter.value = value;
        return boolPrefWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        // A first argument that is not MutablePreferences fails this cast with ClassCastException.
        return ((BoolPrefWriterB) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown here, so the key is left untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferenceEditor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = StringResources.notesViewKey(context);
        PreferenceWriter.write(this.enabled, preferenceEditor, preferenceKey);
        return kotlin.Unit.INSTANCE;
    }
}
