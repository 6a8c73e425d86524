package calendar;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Builds the weekday labels of {@link WeekdayCache}. */
public final class WeekdayCacheCompanion {
    /**
     * The seven weekday labels from Sunday to Saturday in the default language: short names
     * ("Mon") when notCompact, else their first letter.
     */
    public static List create(boolean notCompact) {
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        List<String> labels = new ArrayList<>(7);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            String name = names[day];
            labels.add(notCompact || name.isEmpty() ? name : name.substring(0, 1));
        }
        return labels;
    }
}
