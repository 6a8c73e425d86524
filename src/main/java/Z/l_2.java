package Z;

/**
 * String concatenations the shrinker outlined into one class: each finishes a message from its
 * parts.
 */
public final class l_2 {

    private l_2() {
    }

    /** Appends the flag and the suffix to the builder and returns the text. */
    public static String p(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The prefix, the number and the suffix. */
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The prefix, the number and the suffix. */
    public static String l(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }
}
