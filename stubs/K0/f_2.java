// Stand-in for Compose UI's node traversal helpers (DelegatableNodeKt), merged by the shrinker into
// K0.f_2: f = pop (the last node of a stack, null when there is none), b = add a node's children
// (its child chain) to a stack; used by the focus code merged into
// app.settings.SettingsActionLambda (kind 27) and calendar.celldetail.NotesActionLambda (kind 2).
package K0;

public final class f_2 {
    private f_2() {
    }

    public static l0.q_2 f(b0.d_2 stack) {
        return stack == null || !stack.m() ? null : (l0.q_2) stack.o(stack.c - 1);
    }

    public static void b(b0.d_2 branches, l0.q_2 node) {
        for (l0.q_2 child = node.f; child != null; child = child.f) {
            branches.c(child);
        }
    }
}
