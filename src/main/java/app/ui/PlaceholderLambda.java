/*
 * A composable with two arguments that, unless skipped, calls P0_2.c with a full-width modifier
 * padded by 16 and with ComposableSingletons.cardContentComposable as its content, so
 * CardContentLambda supplies the body.
 */
package app.ui;

import androidx.compose.material3.P0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlaceholderLambda extends Lambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda(2);

    public PlaceholderLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.r_2 modifier;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Changed flags masked with 11 equal to 2 while the composer is skipping means nothing is
        // emitted; for example flags 2 may skip and flags 3 always run.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = l0.o_2.b;
            P0_2.c(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(modifier, (float) 16, 0.0f, 2), 1.0f)), null, null, null, null, ComposableSingletons.cardContentComposable, composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
