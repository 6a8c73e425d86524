package tracking;

import android.content.Context;

import analytics.Analytics;

/**
 * Logs an analytics event of a screen: the event under the screen's label.
 */
public final class ScreenLogger {
    private ScreenLogger() {
    }

    public static void logEvent(Context context, String event, String screenLabel) {
        Analytics.logEvent(context, event, screenLabel);
    }
}
