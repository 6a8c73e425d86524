// Facade for Compose's PathBuilder().moveTo(x, y) as the shrinker outlined it (builders.StringFormatUtil.startPath), as settings.ui.NotificationIconContent starts its path.
package builders;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class StringFormatUtil {
    private StringFormatUtil() {
    }

    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }
}
