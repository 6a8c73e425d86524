package messages;

/**
 * The shrinker's outline of a log message builder: first, a, second, b, third.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static StringBuilder buildMessage(String first, String second, int a, int b, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }
}
