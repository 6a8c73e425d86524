// Facade for Compose's content-capture shim ViewCompatShims.Api29Impl (package-private in
// androidx.compose.ui.platform.coreshims), renamed O0.g_2 by the shrinker: a is
// getContentCaptureSession, the view's own session (API 29).
package O0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class g_2 {
    private g_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
