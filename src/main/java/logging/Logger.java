package logging;

import app.calendar.logging.Logger2;

/** logging.Logger is the name some callers (Kotlin and Java) give the app's debug logger, app.calendar.logging.Logger2. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Logger2.log(message);
    }
}
