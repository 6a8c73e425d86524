package calendar.ui;

public abstract class LongWeekendDefaults {

    public static final h0.a_2 COLOR_LABELS_CONTENT;

    static {
        MonthWeekendLambda monthWeekendLambda = MonthWeekendLambda.COLOR_LABELS;
        // Built once when the class loads, so every use shares this instance.
        COLOR_LABELS_CONTENT = new h0.a_2(-1035816637, false, monthWeekendLambda);
    }
}
