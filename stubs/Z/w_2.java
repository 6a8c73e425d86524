// Stand-in for Compose runtime's CompositionScopedCoroutineScopeCanceller (internal there), renamed Z.w_2 by the shrinker: a = the composition's coroutine scope, which the canceller cancels when it leaves the composition (rememberCoroutineScope).
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class w_2 implements RememberObserver {
    public final CoroutineScope a;

    public w_2(CoroutineScope scope) {
        this.a = scope;
    }

    /** The canceller of a scope for the composition of [composer], starting from [context]. */
    public static w_2 create(CoroutineContext context, Composer composer) {
        return new w_2(EffectsKt.createCompositionCoroutineScope(context, composer));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(a, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(a, null);
    }
}
