// Facade for Compose's throwIllegalStateException, merged by the shrinker into j7.a_2 (g0), as the
// focus invalidation (app.settings.SettingsActionLambda, kind 27) reports nodes left unprocessed.
package j7;

public final class a_2 {
    private a_2() {
    }

    public static void g0(String message) {
        throw new IllegalStateException(message);
    }
}
