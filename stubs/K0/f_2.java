// Stand-in for Compose UI's node traversal helpers (DelegatableNodeKt), merged by the shrinker into
// K0.f_2, as the focus code merged into app.settings.SettingsActionLambda (kind 27) calls them: f =
// pop (the last node of a stack, null when there is none), b = addLayoutNodeChildrenToStack (the
// stand-in nodes belong to no layout node, so no children are added).
package K0;

public final class f_2 {
    private f_2() {
    }

    public static l0.q_2 f(b0.d_2 stack) {
        if (stack == null || !stack.m()) {
            return null;
        }
        return (l0.q_2) stack.o(stack.c - 1);
    }

    public static void b(b0.d_2 stack, l0.q_2 node) {
    }
}
