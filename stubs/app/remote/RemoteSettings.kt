// Stand-in for Firebase Crashlytics' settings (its internal settings.Settings; Crashlytics is not
// served here), renamed app.remote.RemoteSettings by the shrinker: the settings loaded for a report
// run, whose arrival lets the controller send its reports.
package app.remote

class RemoteSettings
