/*
 * Holds one shared composable block, created when the class loads, that draws the three labels of
 * MonthWeekendLambda.COLOR_LABELS.
 */
package calendar.ui;

public abstract class LongWeekendDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl COLOR_LABELS_CONTENT;

    static {
        MonthWeekendLambda monthWeekendLambda = MonthWeekendLambda.COLOR_LABELS;
        COLOR_LABELS_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1035816637, false, monthWeekendLambda);
    }
}
