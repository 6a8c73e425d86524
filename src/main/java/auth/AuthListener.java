package auth;

import com.velrobex.auth.YunoUser;

/**
 * Receives the loaded user or an error message.
 */
public interface AuthListener {
    /**
     * Called with a message when the user cannot be loaded.
     */
    void onError(String error);
    void onUserLoaded(YunoUser user);
}
