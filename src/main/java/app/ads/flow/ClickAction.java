package app.ads.flow;

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one-argument function references that the holiday page's glue (CalendarContentLambda, kind 0)
 * hands its content, bound to a HolidayViewModel: kind 0 onYearClick, 1 onPageScrolledTo (each with
 * a page index), 2 onFestDayItemClick, 3 onFestDayItemImageClick (each with a FestDayItem).
 */
public final class ClickAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int kind;

    /** (arity, receiver, owner, name, signature, flags) go to FunctionReferenceImpl as they are. */
    public ClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        HolidayViewModel viewModel = (HolidayViewModel) this.receiver;
        switch (this.kind) {
            case 0:
                viewModel.onYearClick(((Number) argument).intValue());
                break;
            case 1:
                viewModel.onPageScrolledTo(((Number) argument).intValue());
                break;
            case 2:
                viewModel.onFestDayItemClick((FestDayItem) argument);
                break;
            default:
                viewModel.onFestDayItemImageClick((FestDayItem) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
