// Stands for Material's AppBarLayout as its window insets listener (merged by the shrinker into
// app.callbacks.CallbackAdapter) uses it, under the field names the shrinker gave them: g = the last
// applied insets (lastInsets), v = the status bar foreground (statusBarForeground), both private in
// the real class, and the top inset (getTopInset, package-private there).
package standin.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.core.view.WindowInsetsCompat;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsCompat g;
    public Drawable v;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return g != null ? g.getSystemWindowInsetTop() : 0;
    }
}
