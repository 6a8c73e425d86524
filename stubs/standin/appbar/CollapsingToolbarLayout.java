// Stands for Material's CollapsingToolbarLayout as its window insets listener uses it: the last
// applied insets (lastInsets is package-private in the real class).
package standin.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsCompat lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
