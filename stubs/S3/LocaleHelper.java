// Facade for Compose's colorResource as the shrinker outlined it (S3.LocaleHelper.colorResource: resource id, composer), as ui.theme.ThemeColors and AppTheme read their colours: the packed colour of the resource, read with the composition's context.
package S3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static long colorResource(int id, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return ColorKt.Color(context.getColor(id));
    }
}
