// Stands for Firebase Auth's token-refresh failure listener's owner (Firebase Auth is not served
// here): it holds the token refresher.
package compat;

import tokens.TokenRefresher;

public class RefresherHolder {
    public TokenRefresher refresher;
}
