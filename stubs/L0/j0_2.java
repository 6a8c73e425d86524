// Facade for Compose UI's CompositionLocals as the shrinker renamed them (L0.j0_2): f = LocalDensity.
package L0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class j0_2 {
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
}
