// Stand-in for Compose ui-text's TextLayoutResult as the shrinker renamed it (T0.F_2; f = getLineForOffset), as the library lambda merged into app.calendar.ui2.NetworkCheckAction (default kind) reads it.
package T0;

import androidx.compose.ui.text.TextLayoutResult;

public final class F_2 {
    public final TextLayoutResult result;

    public F_2(TextLayoutResult result) {
        this.result = result;
    }

    public int f(int offset) {
        return result.getLineForOffset(offset);
    }
}
