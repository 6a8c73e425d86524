/*
 * Holds the static Companion that the preference lambdas read before they build their keys.
 */
package auth;

public abstract class AuthPreferencesHolder {

    public static final AuthCompanion Companion = new AuthCompanion();

}
