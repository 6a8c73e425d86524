// Stand-in for the holder of Firebase Crashlytics' controller (Crashlytics is not served here)
// that its settings continuation, merged by the shrinker into app.callbacks.CallbackAdapter, reads:
// controller = the CrashlyticsController (app.reports.ReportController).
package app.tasks

class ControllerHolder(@JvmField val controller: Any)
