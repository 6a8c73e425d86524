package logs;

/**
 * The shrinker's outline of a two-part concatenation (as util.LogUtils.concat).
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String concat(String a, String b) {
        return util.LogUtils.concat(a, b);
    }
}
