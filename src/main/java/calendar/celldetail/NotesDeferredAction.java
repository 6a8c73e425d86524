/*
 * Zero-argument callback whose constructor picks one of four behaviours through kind, and whose
 * invoke dispatches on it. The untyped fields hold different types per constructor, so the casts
 * in invoke only hold for the kind that constructor set. Kinds 0 and 1 perform an action and
 * return Unit. Kinds 2 and 3 return a built message string.
 */
package calendar.celldetail;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class NotesDeferredAction extends Lambda implements Function0 {

    public final int kind;

    public final int position;

    public final Object viewModel;

    public final Object notes;

    public final Object text;

    public NotesDeferredAction(int position, Function0 viewModel, Function1 notes, List text) {
        super(0);
        this.kind = 1;
        this.position = position;
        this.viewModel = viewModel;
        this.notes = notes;
        this.text = text;
    }

    public NotesDeferredAction(NotesViewModel viewModel, CalendarNotes2 notes, String text, int position) {
        super(0);
        this.kind = 0;
        this.viewModel = viewModel;
        this.notes = notes;
        this.text = text;
        this.position = position;
    }

    public NotesDeferredAction(String text, si.h_2 viewModel, int position, si.g_2 notes) {
        super(0);
        this.kind = 2;
        this.text = text;
        this.viewModel = viewModel;
        this.position = position;
        this.notes = notes;
    }

    public NotesDeferredAction(si.v_2 viewModel, CharSequence notes, int position, Cg.x_2 text) {
        super(0);
        this.kind = 3;
        this.viewModel = viewModel;
        this.notes = notes;
        this.position = position;
        this.text = text;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            // Kind 0 hands the captured note, text and position to NotesViewModel.deleteSubNote,
            // boxing the position to Integer first.
            case 0 -> {
                Integer position = this.position;
                var selectedNote = (CalendarNotes2) this.notes;
                var editText = (String) this.text;
                ((NotesViewModel) viewModel).deleteSubNote(selectedNote, editText, position);
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Position 0 runs the Function0. Any other position passes list element position -
                // 1 to the Function1, so position 3 passes index 2. A negative position, or one
                // greater than the list size, throws IndexOutOfBoundsException.
                if (position == 0) {
                    ((Function0) viewModel).invoke();
                } else {
                    Object selectedInterval = ((List) this.text).get(position - 1);
                    ((Function1) this.notes).invoke(selectedInterval);
                }

                return Unit.INSTANCE;
            }
            case 2 -> {
                return "Can not interpret the string \'" + ((String) text) + "\' as " + ((si.e_2) ((si.h_2) viewModel).a.get(position)).b + ": " + ((si.g_2) notes).d();
            }
            default -> {
            }
        }

        // Reached only for kind 3. subSequence throws IndexOutOfBoundsException unless 0 ≤
        // position ≤ end ≤ length, where end is the value read from text.
        return "Expected " + ((si.v_2) viewModel).b + " but got " + ((CharSequence) notes).subSequence(position, ((Cg.x_2) text).a).toString();
    }
}
