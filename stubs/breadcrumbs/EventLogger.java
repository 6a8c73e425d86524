// Stands for Firebase Crashlytics' AnalyticsEventLogger (Crashlytics is not served here), under
// the name and member order the app's merged TaggedWrapper uses: an analytics event handed to
// crash reporting.
package breadcrumbs;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle bundle, String firebaseEventName);
}
