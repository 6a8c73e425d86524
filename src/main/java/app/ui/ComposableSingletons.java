/*
 * Holds two composable lambda wrappers created once when the class loads, one around
 * CardContentLambda.INSTANCE and one around PlaceholderLambda.INSTANCE, each with its own fixed
 * integer key.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl cardContentComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1410439283, false, CardContentLambda.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-839307329, false, PlaceholderLambda.INSTANCE);
}
