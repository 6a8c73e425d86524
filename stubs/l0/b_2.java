// Facade for androidx.compose.ui.Alignment.Companion, renamed l0.b_2 by the shrinker: m = Start, j = Top, k = CenterVertically.
package l0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
}
