// Facade for Compose UI's colorResource as the shrinker outlined it (S3.g_2.q: the colour of a resource id, as a packed Color).
package S3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class g_2 {
    private g_2() {
    }

    public static long q(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
