// Stands for Firebase Crashlytics' core log (Crashlytics is not served here): its start time and
// the worker its writes run on.
package analytics;

public class BreadcrumbLog {
    public long startTime;
    public BreadcrumbWorker worker;
}
