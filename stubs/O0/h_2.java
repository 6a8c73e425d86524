// Facade for Compose's content-capture shim ViewCompatShims (androidx.compose.ui.platform.coreshims),
// renamed O0.h_2 by the shrinker: a is setImportantForContentCapture (its API 30 part).
package O0;

import android.view.View;

import androidx.compose.ui.platform.coreshims.ViewCompatShims;

public final class h_2 {
    private h_2() {
    }

    public static void a(View view, int mode) {
        ViewCompatShims.setImportantForContentCapture(view, mode);
    }
}
