package textutil;

/**
 * The shrinker's outline of a log text: first, a, second, b.
 */
public final class InputFilterUtils {
    private InputFilterUtils() {
    }

    public static String joinNumbers(int a, int b, String first, String second) {
        return first + a + second + b;
    }
}
