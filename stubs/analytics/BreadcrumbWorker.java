// Stands for Firebase Crashlytics' background worker (Crashlytics is not served here): the
// executor the log writes run on.
package analytics;

import java.util.concurrent.Executor;

public class BreadcrumbWorker {
    public Executor executor;
}
