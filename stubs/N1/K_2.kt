// Stand-in for androidx.core.view.ViewCompat's API 21 helpers, renamed N1.K_2 by the shrinker
// (ViewCompat's own code in app.calendar.data.SortComparator, mode 26). Only the member that mode
// calls.
package N1

import android.view.View

object K_2 {

    /** The view's depth, as ViewCompat.getZ gives it. */
    @JvmStatic
    fun m(view: View): Float = view.z
}
