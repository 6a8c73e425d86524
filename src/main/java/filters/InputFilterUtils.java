package filters;

/**
 * The shrinker's outline of a four-part string concatenation.
 */
public final class InputFilterUtils {
    private InputFilterUtils() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
