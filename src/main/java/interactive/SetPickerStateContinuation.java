package interactive;

import app.calendar.ui2.ActivityHolder;

public final class SetPickerStateContinuation extends ug.i_2 implements Bg.n_2 {

    public final InteractiveViewModel viewModel;
    public final ActivityHolder state;

    public SetPickerStateContinuation(InteractiveViewModel viewModel, ActivityHolder activityHolder, sg.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.state = activityHolder;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 completion) {
        return new SetPickerStateContinuation(this.viewModel, this.state, completion);
    }

    /**
     * Builds a fresh continuation through create and runs its body at once with og.A_2.a. The body
     * never suspends, so this call always returns og.A_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPickerStateContinuation setPickerStateContinuation = (SetPickerStateContinuation) create((bi.F_2) obj, (sg.d_2) obj2);
        og.A_2 unit = og.A_2.a;
        setPickerStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 suspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // Writes the holder straight into the view model's pickerState field and overwrites any
        // earlier holder.
        this.viewModel.pickerState = this.state;
        return og.A_2.a;
    }
}
