// Stand-in for Compose's ContentCaptureSessionCompat (androidx.compose.ui.platform.coreshims; its
// constructor is private), renamed O0.e_2 by the shrinker: built from a session and its view, it
// holds the real compat wrapper (toContentCaptureSessionCompat).
package O0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

public final class e_2 {
    public final ContentCaptureSessionCompat compat;

    public e_2(ContentCaptureSession session, View view) {
        this.compat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}
