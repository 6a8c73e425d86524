// Facade for Compose runtime helpers the shrinker outlined into Z.c_2: O = ComposablesKt.invalidApplier, d0 = Updater.set (block, composer, value), a = CompositionLocalProvider (one value), Z = rememberUpdatedState, U = mutableStateOf (value, policy), F = the context rememberCoroutineScope starts from (none: EmptyCoroutineContext), h0 = RecomposeScopeImplKt.updateChangedFlags.
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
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

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static State Z(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static MutableState U(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static CoroutineContext F(Composer composer) {
        return EmptyCoroutineContext.INSTANCE;
    }
}
