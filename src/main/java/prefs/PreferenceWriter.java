package prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's outlines of a few one-line calls: a preference write, a three-part string
 * concatenation and a parameter null check.
 */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void write(Object value, MutablePreferences preferences, Preferences.Key key) {
        preferences.set(key, value);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** The log message builder that messages.PreferenceWriter.buildMessage outlines: first, a, second, b, third. */
    public static StringBuilder appendNumbers(String first, String second, int a, int b, String third) {
        return messages.PreferenceWriter.buildMessage(first, second, a, b, third);
    }

    public static void checkKind(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
