// Facade for Compose runtime's Updater.set as the shrinker outlined it (composeruntime.ComposeRuntimeHelpers.updateSet: block, composer, value): applies the value to the node when it is new or changed.
package composeruntime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static void updateSet(Function2 block, Composer composer, Object value) {
        Z.c_2.d0(block, composer, value);
    }
}
