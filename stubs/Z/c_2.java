// Facade for Compose runtime helpers the shrinker outlined into Z.c_2: O = ComposablesKt.invalidApplier, d0 = Updater.set (block, composer, value), h0 = RecomposeScopeImplKt.updateChangedFlags.
package Z;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    public static void O() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    public static int h0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void d0(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
