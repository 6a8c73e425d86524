package app.ui;

/**
 * Static instances built once when the class loads and shared by every use.
 */
public abstract class ComposableSingletons {
    public static final h0.a_2 cardContentComposable = new h0.a_2(-1410439283, false, CardContentLambda.INSTANCE);
    public static final h0.a_2 placeholderComposable = new h0.a_2(-839307329, false, PlaceholderLambda.INSTANCE);
}
