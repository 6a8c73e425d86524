// The node constructor of ComposeUiNode.Companion (K0.i_2 as the shrinker left it): a Function0 giving a new node.
package K0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class i_2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor;

    i_2(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}
