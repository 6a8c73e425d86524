/*
 * Records in DataStore preferences whether the calendar-settings onboarding step has been shown,
 * as a boolean under hasShownOnBoardingCalendarSettings. create ties the value to the
 * MutablePreferences being edited, and invokeSuspend writes it; invoke chains them for each edit.
 */
package app.calendar2;

import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import preferences.PreferenceWriter;

public final class OnBoardingCalendarSettingsFlagSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Assigned by create; it is null on an instance built only through the constructor.
     */
    public Object editor;
    public final boolean value;

    public OnBoardingCalendarSettingsFlagSaver(final boolean z, final Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // The new instance keeps this value, so repeated edits write the same flag.
        final OnBoardingCalendarSettingsFlagSaver onBoardingCalendarSettingsFlagSaver = new OnBoardingCalendarSettingsFlagSaver(this.value, continuation2);
        onBoardingCalendarSettingsFlagSaver.editor = editor;
        return onBoardingCalendarSettingsFlagSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((OnBoardingCalendarSettingsFlagSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // The key is built by name on each run, and equal names address the same stored entry.
        PreferenceWriter.write(this.value, preferenceEditor, PreferencesKeys.booleanKey("hasShownOnBoardingCalendarSettings"));
        return Unit.INSTANCE;
    }
}
