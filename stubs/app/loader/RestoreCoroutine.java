// Stands for a library interface that the shrinker merged into the app's AppCallbacks (the library
// is not identified): the state restored from a saved bundle.
package app.loader;

import android.os.Bundle;

public interface RestoreCoroutine {
    void onRestoreState(Bundle savedState);
}
