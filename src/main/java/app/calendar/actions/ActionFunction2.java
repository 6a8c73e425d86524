/*
 * Routes a call of two arguments to one handler of the notes view model, chosen by tag, with the
 * view model held as the function reference's receiver and each argument cast to the type that
 * handler takes.
 */
package app.calendar.actions;

import calendar.celldetail.NotesViewModel;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function references of two arguments to the notes screen's view model; tag picks the function:
 * 2 a day's notes tapped (onNoteClick), 3 their options (onNoteOptionsClick), 4 their reminder
 * switched (onReminderToggled).
 */
public final class ActionFunction2 extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Fixed when the reference is built; any value other than 2, 3 or 4 makes invoke throw.
     */
    public final int tag;

    public ActionFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The receiver must be a NotesViewModel, or the cast throws ClassCastException.
        NotesViewModel viewModel = (NotesViewModel) this.receiver;
        switch (this.tag) {
            case 2:
                // Any Number is accepted as the second argument and narrowed to int, so a Long 5
                // arrives as 5.
                viewModel.onNoteClick((CalendarNotes2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 3:
                viewModel.onNoteOptionsClick((CalendarNotes2) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 4:
                viewModel.onReminderToggled((CalendarNotes2) p1, (Boolean) p2);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ActionFunction2 tag " + this.tag);
        }
    }
}
