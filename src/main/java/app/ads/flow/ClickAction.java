package app.ads.flow;

import calendar.celldetail.NotesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function references of one argument, bound to a view model; tag picks the function: 14 the
 * notes screen's year tab (NotesViewModel.onYearClick), 15 its pages scrolled to a year
 * (NotesViewModel.onPageScrolledTo).
 */
public final class ClickAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public final int tag;

    public ClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.tag) {
            case 14:
                ((NotesViewModel) this.receiver).onYearClick(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 15:
                ((NotesViewModel) this.receiver).onPageScrolledTo(((Number) p1).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ClickAction tag " + this.tag);
        }
    }
}
