package calendar.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.notes.ui.NotesUiEncoder;
import calendar.celldetail.NotesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas chosen by kind; 9 is the notes screen's top bar (NotesUiEncoder.NotesTopBar):
 * the back button running the first value, the actions of the view model in the second, the
 * search's state in the third.
 */
public final class FlowLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FlowLambda(int kind, Object first, Object second, Object third) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 9) {
            NotesUiEncoder.NotesTopBar((Function0) this.first, (NotesViewModel) this.second, (State) this.third, composer, 0);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("FlowLambda kind " + this.kind);
    }
}
