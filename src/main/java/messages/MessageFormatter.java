package messages;

/**
 * The shrinker's outline of a log message builder: the five parts appended in order.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static StringBuilder appendStrings(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
