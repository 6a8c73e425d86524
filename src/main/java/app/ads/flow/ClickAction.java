package app.ads.flow;

import calendar.celldetail.NotesViewModel;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function references of one argument, bound to a view model; the tag picks the function. Bound to
 * a HolidayViewModel, as the holiday page's glue (CalendarContentLambda, kind 0) hands them its
 * content: 0 onYearClick, 1 onPageScrolledTo (each with a page index), 2 onFestDayItemClick, 3
 * onFestDayItemImageClick (each with a FestDayItem). Bound to a NotesViewModel: 14 the notes
 * screen's year tab (onYearClick), 15 its pages scrolled to a year (onPageScrolledTo).
 */
public final class ClickAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int tag;

    /** (arity, receiver, owner, name, signature, flags) go to FunctionReferenceImpl as they are. */
    public ClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.tag) {
            case 0:
                ((HolidayViewModel) this.receiver).onYearClick(((Number) argument).intValue());
                break;
            case 1:
                ((HolidayViewModel) this.receiver).onPageScrolledTo(((Number) argument).intValue());
                break;
            case 2:
                ((HolidayViewModel) this.receiver).onFestDayItemClick((FestDayItem) argument);
                break;
            case 3:
                ((HolidayViewModel) this.receiver).onFestDayItemImageClick((FestDayItem) argument);
                break;
            case 14:
                ((NotesViewModel) this.receiver).onYearClick(((Number) argument).intValue());
                break;
            case 15:
                ((NotesViewModel) this.receiver).onPageScrolledTo(((Number) argument).intValue());
                break;
            default:
                throw new IllegalArgumentException("ClickAction tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
