// Stands for Firebase Auth's token refresher (Firebase Auth is not served here): its logger, the
// retry interval in seconds, the time of the next refresh, and the handler and task that run it.
package tokens;

import android.os.Handler;

import logs.TagLogger;

public class TokenRefresher {
    public static TagLogger logger = new TagLogger("TokenRefresher");
    public long retryInterval;
    public long nextRefreshTime;
    public Handler handler;
    public Runnable refreshTask;
}
