/*
 * Renders an animated overlay's content as a three-argument Compose lambda: the constructor
 * captures the notes view model, focus requester, text state and dialog state, and invoke, called
 * with the AnimatedVisibility scope and the composer, hands them on to
 * NotesUiEncoder.NoteDialogContent.
 */
package calendar.overlay;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import app.notes.ui.NotesUiEncoder;
import calendar.celldetail.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of an overlay shown with AnimatedVisibility, chosen by kind; 1 is the notes screen's note
 * dialog (NotesUiEncoder.NoteDialogContent) for the view model's dialog state, its text field
 * focused through the requester.
 */
public final class DialogContentLambda extends Lambda implements Function3 {
    public final NotesViewModel viewModel;
    public final Context context;
    public final FocusRequester focusRequester;
    public final MutableState textState;
    public final State dialogState;
    public final int kind;

    public DialogContentLambda(NotesViewModel viewModel, Context context, FocusRequester focusRequester, MutableState textState, State dialogState, int kind) {
        // The arity of three matches invoke's scope, composer and a third argument that invoke
        // does not read.
        super(3);
        this.viewModel = viewModel;
        this.context = context;
        this.focusRequester = focusRequester;
        this.textState = textState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // Only kind 1 has a body; any other kind throws IllegalArgumentException naming it, so
        // kind 2 fails with "DialogContentLambda kind 2".
        if (this.kind != 1) {
            throw new IllegalArgumentException("DialogContentLambda kind " + this.kind);
        }
        // Passes 0 as the callee's changed flags instead of forwarding the third argument.
        NotesUiEncoder.NoteDialogContent(this.viewModel, this.focusRequester, this.textState, this.dialogState, composer, 0);
        return Unit.INSTANCE;
    }
}
