// Stands for Firebase Crashlytics' write-to-log task (Crashlytics is not served here): the
// breadcrumb goes to the device log, with its time since the log started.
package analytics;

import android.util.Log;

public class BreadcrumbTask implements Runnable {
    private final long timestamp;
    private final String message;

    public BreadcrumbTask(BreadcrumbLog log, long timestamp, String message, int kind) {
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("FirebaseCrashlytics", timestamp + " " + message);
    }
}
