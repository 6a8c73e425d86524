// Stand-in for androidx.core.view.ViewCompat's static state, renamed N1.X_2 by the shrinker
// (ViewCompat's own code in app.calendar.data.SortComparator, mode 26): the views' property
// animators, as ViewCompat keeps them.
package N1

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object X_2 {
    @JvmField
    val a: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()

    /** The same map, as AppBarLayout's insets listener reads it. */
    @JvmStatic
    val viewMap: WeakHashMap<View, ViewPropertyAnimatorCompat>
        get() = a
}
