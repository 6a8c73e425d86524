/*
 * Empty final class; its one shared instance sits in AuthPreferencesHolder.Companion.
 */
package auth;

public final class AuthCompanion {

}
