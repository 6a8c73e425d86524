// Facade for Compose UI's focus transactions as the shrinker renamed them (q0.d_2.l = FocusTargetNode's requestFocus, the real call), used by the focus request inlined into calendar.celldetail.NotesActionLambda (kind 2).
package q0;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

public final class d_2 {
    private d_2() {
    }

    public static boolean l(FocusTargetNode node) {
        return FocusTransactionsKt.requestFocus(node);
    }
}
