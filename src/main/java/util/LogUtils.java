package util;

/**
 * The shrinker's outlines of two-part string concatenations.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String withPrefix(String text, String suffix) {
        return text + suffix;
    }
}
