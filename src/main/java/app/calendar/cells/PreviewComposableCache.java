/*
 * Wraps two preview lambdas once, when this class is initialized, in static ComposableLambdaImpl
 * objects, so every caller reuses the same wrappers. Each wrapper is given its own fixed integer
 * key and false as its second argument.
 */
package app.calendar.cells;

public abstract class PreviewComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableOne;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableTwo;

    static {
        final SettingsComposableLambda one = SettingsComposableLambda.previewFirst;
        // Reads the static source instance first and then wraps it; the key stays constant across
        // runs because it is a literal.
        composableOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1084030399, false, one);
        final NoPurchaseStateSaver two = NoPurchaseStateSaver.previewSecond;
        composableTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1351025021, false, two);
    }
}
