/*
 * Callback pair that reports whether an operation succeeded or failed.
 */
package auth;

public interface AuthCallback {
    void onSuccess();
    void onFailure();
}
