// Facade for androidx.compose.ui.node.ComposeUiNode.Companion, renamed K0.j_2 by the shrinker: b = Constructor, g = SetMeasurePolicy, f = SetResolvedCompositionLocals, j = SetCompositeKeyHash, d = SetModifier.
package K0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final i_2 b = new i_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 g = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 j = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetModifier());
}
