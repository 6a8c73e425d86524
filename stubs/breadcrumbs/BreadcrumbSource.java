// Stands for Firebase Crashlytics' BreadcrumbSource (Crashlytics is not served here): where the
// breadcrumb handler is registered.
package breadcrumbs;

import analytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void setStorage(BreadcrumbHandler handler);
}
