/*
 * Records in DataStore preferences whether calendar data has been saved into the local database,
 * as a boolean under hasSavedCalendarDataIntoLocalDb. create attaches the value to the
 * MutablePreferences being edited, and invokeSuspend writes it; invoke runs both per edit.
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

public final class SavedCalendarDataFlagSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Null on an instance from the constructor; create fills it in.
     */
    public Object editor;
    public final boolean value;

    public SavedCalendarDataFlagSaver(final boolean z, final Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // Each edit runs on its own instance holding the same value.
        final SavedCalendarDataFlagSaver savedCalendarDataFlagSaver = new SavedCalendarDataFlagSaver(this.value, continuation2);
        savedCalendarDataFlagSaver.editor = editor;
        return savedCalendarDataFlagSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((SavedCalendarDataFlagSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // The key is made from its name on every run, and equal names refer to the same entry.
        PreferenceWriter.write(this.value, preferenceEditor, PreferencesKeys.booleanKey("hasSavedCalendarDataIntoLocalDb"));
        return Unit.INSTANCE;
    }
}
