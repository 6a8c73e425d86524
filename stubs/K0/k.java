// Facade for androidx.compose.ui.node.ComposeUiNode, renamed K0.k by the shrinker (c0 = its Companion).
package K0;

public final class k {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c0 = androidx.compose.ui.node.ComposeUiNode.Companion;
}
