// Facade for appcompat's AlertDialog as the shrinker renamed it (androidx.appcompat.app.h_2): the
// dialog a builder showed; g is getButton.
package androidx.appcompat.app;

import android.widget.Button;

public final class h_2 {
    public final AlertDialog dialog;

    public h_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Button g(int whichButton) {
        return dialog.getButton(whichButton);
    }
}
