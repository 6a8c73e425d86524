package app.calendar.cells;

/**
 * Holds four Compose lambdas, wrapped once during class initialization in static, final
 * ComposableLambdaImpl objects shared by every caller for the life of the process. Three wrap
 * SettingsComposableLambda instances and one wraps a NoPurchaseStateSaver instance, each with its
 * own literal key and false as the second argument. The JVM runs this static block once, under its
 * class-initialization lock, before any of the fields can be read.
 */
public abstract class SettingsComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableOne;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableTwo;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableThree;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableFour;

    static {
        final SettingsComposableLambda one = SettingsComposableLambda.settingsFirst;
        composableOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(740945355, false, one);
        // The only wrapper here whose source is NoPurchaseStateSaver rather than
        // SettingsComposableLambda.
        final NoPurchaseStateSaver two = NoPurchaseStateSaver.settingsSecond;
        composableTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(-961917165, false, two);
        final SettingsComposableLambda three = SettingsComposableLambda.settingsThird;
        composableThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1814472716, false, three);
        final SettingsComposableLambda four = SettingsComposableLambda.settingsFourth;
        composableFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-871176739, false, four);
    }
}
