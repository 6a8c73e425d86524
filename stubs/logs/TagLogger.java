// Stands for the Google Play services logger with a tag that Firebase Auth's token refresher
// uses (not served here): messages go to the device log.
package logs;

import android.util.Log;

public class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.v(tag, message);
    }
}
