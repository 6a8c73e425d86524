package app.calendar2;

import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.prefs.PreferenceEditor;
import app.prefsupport.PreferenceWriter;
import app.suspending.SuspendBlock;

/**
 * Stores the captured boolean in preferences under the display flag key taken from the owner's
 * context.
 */
public final class WriteFlagLambda extends SuspendBlock implements TwoArgFunction {
    public final boolean flag;
    public final CalendarSettingsSync owner;
    public Object input;

    public WriteFlagLambda(CalendarSettingsSync setingsSync, boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.owner = setingsSync;
        this.flag = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        WriteFlagLambda writeFlagLambda = new WriteFlagLambda(this.owner, this.flag, continuation);
        writeFlagLambda.input = obj;
        return writeFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned directly. Callers therefore
        // never see a suspension marker from this block.
        WriteFlagLambda writeFlagLambda = (WriteFlagLambda) create((PreferenceEditor) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        writeFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.input;
        // The call's result is unused, and it does not affect the key or the stored value.
        SettingsConstants.Companion.getClass();
        PreferenceWriter.putFlag(this.flag, preferenceEditor, StringResources.displayFlagKey(this.owner.context));
        return UnitValue.INSTANCE;
    }
}
