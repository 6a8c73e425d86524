// Facade for Compose runtime's ComposableLambdaKt as the shrinker outlined it (lambdas.ComposableLambdas): rememberLambda = rememberComposableLambda, createLambda and create = composableLambda (tracked, with the composer given); each answers the ComposableLambdaImpl as the type its caller wants.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T createLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static <T> T create(int key, Object block, Composer composer) {
        return createLambda(key, block, composer);
    }
}
