// Stand-in for Compose UI's FocusInvalidationManager (internal there), renamed q0.e_2 by the
// shrinker: the nodes waiting for their focus to be invalidated, as its invalidateNodes (merged
// into app.settings.SettingsActionLambda, kind 27) reads them: e = focus properties nodes, d =
// focus event nodes, c = focus target nodes, f = the targets reached from an event node, b = what
// runs once they are done (the owner's focus state check).
package q0;

public final class e_2 {
    public final kotlin.jvm.functions.Function0<?> b;
    public final v.D_2 c = new v.D_2();
    public final v.D_2 d = new v.D_2();
    public final v.D_2 e = new v.D_2();
    public final v.D_2 f = new v.D_2();

    public e_2(kotlin.jvm.functions.Function0<?> onNodesInvalidated) {
        b = onNodesInvalidated;
    }
}
