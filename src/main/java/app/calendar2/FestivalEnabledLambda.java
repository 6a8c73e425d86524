package app.calendar2;

import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.suspending.SuspendBlock;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

/**
 * Maps AccountSettings to its enable-other-festival value.
 */
public final class FestivalEnabledLambda extends SuspendBlock implements TwoArgFunction {
    public Object settings;

    public FestivalEnabledLambda(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FestivalEnabledLambda festivalEnabledLambda = new FestivalEnabledLambda(2, continuation);
        festivalEnabledLambda.settings = obj;
        return festivalEnabledLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FestivalEnabledLambda) create((AccountSettings) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // The value is returned as it is, with no fallback. The preference readers here, by
        // contrast, apply defaults.
        return ((AccountSettings) this.settings).getEnableOtherFestival();
    }
}
