package app.calendar.cells;

/**
 * Two preview wrappers, built once when the class initialises. Their keys differ from those in
 * SettingsComposableCache.
 */
public abstract class PreviewComposableCache {
    public static final h0.a_2 composableOne;
    public static final h0.a_2 composableTwo;

    static {
        final SettingsComposableLambda one = SettingsComposableLambda.previewFirst;
        composableOne = new h0.a_2(-1084030399, false, one);
        final NoPurchaseStateSaver two = NoPurchaseStateSaver.previewSecond;
        composableTwo = new h0.a_2(-1351025021, false, two);
    }
}
