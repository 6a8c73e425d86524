// Stand-in for Compose UI's focus helpers, merged by the shrinker into q0.d_2: p = the focus state
// of an event node (the most active of the focus targets in its node's child chain), A =
// refreshFocusEventNodes (the stand-in nodes know no parents, so there is nothing to tell), as the
// focus invalidation (app.settings.SettingsActionLambda, kind 27) calls them; l = FocusTargetNode's
// requestFocus (the real call), used by the focus request inlined into
// calendar.celldetail.NotesActionLambda (kind 2).
package q0;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;

public final class d_2 {
    private d_2() {
    }

    public static r_2 p(c_2 eventNode) {
        r_2 state = r_2.Inactive;
        for (l0.q_2 node = ((l0.q_2) eventNode).f; node != null; node = node.f) {
            if (node instanceof s_2 && ((s_2) node).A0().ordinal() < state.ordinal()) {
                state = ((s_2) node).A0();
            }
        }
        return state;
    }

    public static void A(s_2 target) {
    }

    public static boolean l(FocusTargetNode node) {
        return FocusTransactionsKt.requestFocus(node);
    }
}
