package calendar;

import java.util.List;

/**
 * The weekday labels of the home page's calendar, one list per layout: cachedFirst for the full
 * layout and cachedSecond for the compact one, each built once by {@link WeekdayCacheCompanion#create}.
 */
public final class WeekdayCache {
    public static final WeekdayCacheCompanion Companion = new WeekdayCacheCompanion();
    public static List cachedFirst;
    public static List cachedSecond;
}
