// Stands for Compose foundation's KeyMapping (internal there) in the form its merged copy in
// app.callbacks.CallbackAdapter implements: the key command of a key event as its int (0 for none).
package app.text.keys;

import android.view.KeyEvent;

public interface KeyCommandMapping {
    int mapKeyEvent(KeyEvent event);
}
