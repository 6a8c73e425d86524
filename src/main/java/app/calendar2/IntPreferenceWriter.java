/*
 * Stores an integer setting as text in DataStore preferences. create binds the writer to the
 * MutablePreferences being edited, and invokeSuspend writes the number under the text key derived
 * from the owner's context. invoke chains create and invokeSuspend for each edit.
 */
package app.calendar2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences.Key;

public final class IntPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Null until create sets it from the edit block's argument.
     */
    public Object editor;
    public final CalendarSettingsSync owner;
    /**
     * Written as its decimal string, so 7 is stored as "7" and -1 as "-1"; readers must parse it
     * back.
     */
    public final int number;

    public IntPreferenceWriter(final CalendarSettingsSync owner, final int number, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.number = number;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        final IntPreferenceWriter intPreferenceWriter = new IntPreferenceWriter(owner, this.number, continuation2);
        intPreferenceWriter.editor = editor;
        return intPreferenceWriter;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((IntPreferenceWriter)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        PreferenceKeys.Companion.getClass();
        // The key comes from the owner's context on each run.
        Key textKey = PreferenceKeysCompanion.getTextKey(owner.context);
        preferenceEditor.set(textKey, String.valueOf(this.number));
        return Unit.INSTANCE;
    }
}
