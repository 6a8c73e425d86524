// Stands for Firebase Crashlytics' breadcrumb handler (Crashlytics is not served here): it holds
// the crash log that breadcrumbs are written to.
package analytics;

public class BreadcrumbHandler {
    public BreadcrumbLog log;
}
