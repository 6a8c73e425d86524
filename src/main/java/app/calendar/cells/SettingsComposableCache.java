package app.calendar.cells;

/**
 * Four composable wrappers, built once when the class initialises. Each pairs a fixed integer key
 * with one settings lambda, and every wrapper is created with false. The keys here and in
 * PreviewComposableCache are all distinct.
 */
public abstract class SettingsComposableCache {
    public static final h0.a_2 composableOne;
    public static final h0.a_2 composableTwo;
    public static final h0.a_2 composableThree;
    public static final h0.a_2 composableFour;

    static {
        final SettingsComposableLambda one = SettingsComposableLambda.settingsFirst;
        composableOne = new h0.a_2(740945355, false, one);
        final NoPurchaseStateSaver two = NoPurchaseStateSaver.settingsSecond;
        composableTwo = new h0.a_2(-961917165, false, two);
        final SettingsComposableLambda three = SettingsComposableLambda.settingsThird;
        composableThree = new h0.a_2(-1814472716, false, three);
        final SettingsComposableLambda four = SettingsComposableLambda.settingsFourth;
        composableFour = new h0.a_2(-871176739, false, four);
    }
}
