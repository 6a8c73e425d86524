// Stands for androidx.core's ContentInfoCompat.Compat (private there), the wrapper of a platform
// ContentInfo: the wrapped info, its clip, source and flags.
package app.ui.window;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
