package strings;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's outlines of a two-part concatenation (a route and its arguments) and of a
 * lower-case comparison: value in lower case (in locale) equals expected.
 */
public final class StringFormatUtil {
    private StringFormatUtil() {
    }

    public static String buildRoute(String route, String arguments) {
        return route + arguments;
    }

    public static boolean lowerCaseEquals(String value, Locale locale, String message, String expected) {
        String lower = value.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, message);
        return Intrinsics.areEqual(lower, expected);
    }
}
