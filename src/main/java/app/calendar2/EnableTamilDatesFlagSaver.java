/*
 * Records in DataStore preferences whether Tamil dates have been set up. create binds the value to
 * the MutablePreferences being edited, and invokeSuspend writes it under the boolean key
 * hasSetEnableTamilDates. invoke chains the two, giving each edit its own instance.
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
import androidx.datastore.preferences.core.Preferences.Key;
import preferences.PreferenceWriter;

public final class EnableTamilDatesFlagSaver extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create; it is null on the instance from the constructor.
     */
    public Object editor;
    public final boolean value;

    public EnableTamilDatesFlagSaver(final boolean z, final Continuation continuation) {
        super(2, continuation);
        this.value = z;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // The value is copied across so the new instance writes what this one was built with.
        final EnableTamilDatesFlagSaver enableTamilDatesFlagSaver = new EnableTamilDatesFlagSaver(this.value, continuation2);
        enableTamilDatesFlagSaver.editor = editor;
        return enableTamilDatesFlagSaver;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((EnableTamilDatesFlagSaver)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        SettingsConstants.Companion.getClass();
        // DataStore keys compare by name, so building the key on each run addresses the same
        // stored entry every time.
        final Key flagKey = PreferencesKeys.booleanKey("hasSetEnableTamilDates");
        PreferenceWriter.write(this.value, preferenceEditor, flagKey);
        return Unit.INSTANCE;
    }
}
