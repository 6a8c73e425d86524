// Facade for Compose UI's graphicsLayer modifier (with a block) as the shrinker outlined it under androidx.compose.ui.graphics.a_2 (a).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static Modifier a(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
