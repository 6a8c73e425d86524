// Stand-in for Firebase Crashlytics' SettingsProvider (Crashlytics is not served here), renamed
// Eh.k by the shrinker: what the uncaught-exception handler merged into app.main.DispatchHandler
// hands on with a crash.
package Eh

interface k
