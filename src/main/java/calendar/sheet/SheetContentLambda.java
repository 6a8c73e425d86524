/*
 * Renders an animated sheet's content as a three-argument Compose lambda: invoke receives the
 * AnimatedVisibility scope and the composer and, for kind 3, draws NotesUiEncoder.NoteOptionsSheet
 * with the captured view model and state.
 */
package calendar.sheet;

import android.content.Context;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.notes.ui.NotesUiEncoder;
import calendar.celldetail.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ui.ads.BirthdayEditHost;

/**
 * Content of a sheet shown with AnimatedVisibility, chosen by kind; 3 is the notes screen's
 * options sheet of the day's notes held by the state (NotesUiEncoder.NoteOptionsSheet).
 */
public final class SheetContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final State state;
    public final Context context;
    public final BirthdayEditHost viewModel;

    public SheetContentLambda(int kind, State state, Context context, BirthdayEditHost viewModel) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        // Any kind other than 3 throws IllegalArgumentException, so kind 1 gives
        // "SheetContentLambda kind 1".
        if (this.kind != 3) {
            throw new IllegalArgumentException("SheetContentLambda kind " + this.kind);
        }
        // The host must be a NotesViewModel at run time, or the cast throws ClassCastException;
        // the changed flags go in as 0.
        NotesUiEncoder.NoteOptionsSheet((NotesViewModel) this.viewModel, this.state, composer, 0);
        return Unit.INSTANCE;
    }
}
