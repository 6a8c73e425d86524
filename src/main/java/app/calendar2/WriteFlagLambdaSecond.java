/*
 * Writes a boolean under the key from StringResources.remindersEnabledKey by passing the flag, the
 * preferences and that key to PreferenceWriter.putFlag. ReadReminderSettingsLambda reads the same
 * key and treats a missing entry as false. The flag and owner are set in the constructor; create
 * adds the preferences to a copy, and invoke runs it at once.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.Preferences;
import preferences.PreferenceWriter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class WriteFlagLambdaSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value to write, carried unchanged into each copy that create makes.
     */
    public final boolean flag;
    /**
     * Supplies the context that names the key.
     */
    public final ReminderIdRepository owner;
    public Object input;

    public WriteFlagLambdaSecond(ReminderIdRepository settingsStore,
        boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = settingsStore;
        this.flag = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WriteFlagLambdaSecond writeFlagLambda = new WriteFlagLambdaSecond(this.owner, this.flag, continuation);
        writeFlagLambda.input = obj;
        return writeFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend always returns Unit here, so its result is dropped and Unit is returned
        // directly.
        WriteFlagLambdaSecond writeFlagLambda = (WriteFlagLambdaSecond) create((Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writeFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        // This is the only place in these files that writes the reminders-enabled key.
        PreferenceWriter.putFlag(this.flag, preferenceEditor, StringResources.remindersEnabledKey(this.owner.context));
        return Unit.INSTANCE;
    }
}
