// Stand-in for Firebase Crashlytics' CrashlyticsWorkers.Companion, renamed P8.c_2 by the shrinker, whose thread checks (the background and blocking thread names) the shrinker merged into calendar.celldetail.MainScreenAction (kinds 1 and 2); Crashlytics is not served here.
package P8;

public final class c_2 {
}
