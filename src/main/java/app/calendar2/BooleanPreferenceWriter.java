/*
 * Writes one boolean into a DataStore preferences edit under the label key derived from the owning
 * sync object's context. The constructor takes the value and owner, create pairs a new instance
 * with the MutablePreferences being edited, and invokeSuspend performs the write. invoke chains
 * create and invokeSuspend, so each edit gets its own instance.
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
import preferences.PreferenceWriter;

public final class BooleanPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Stays null on an instance from the constructor until create sets it; invoke always goes
     * through create.
     */
    public Object editor;
    public final CalendarSettingsSync owner;
    public final boolean enabled;

    public BooleanPreferenceWriter(final CalendarSettingsSync owner, final boolean enabled, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.enabled = enabled;
    }

    public final Continuation create(final Object editor, final Continuation continuation2) {
        // The owner and flag are carried over so the new instance writes what this one was built
        // with.
        final BooleanPreferenceWriter booleanPreferenceWriter = new BooleanPreferenceWriter(owner, this.enabled, continuation2);
        booleanPreferenceWriter.editor = editor;
        return booleanPreferenceWriter;
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((BooleanPreferenceWriter)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        PreferenceKeys.Companion.getClass();
        // The key is looked up from the owner's context on every run rather than held in a field.
        final Key labelKey = PreferenceKeysCompanion.getLabelKey(owner.context);
        PreferenceWriter.write(this.enabled, preferenceEditor, labelKey);
        return Unit.INSTANCE;
    }
}
