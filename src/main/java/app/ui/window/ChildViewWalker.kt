/*
 * Lazily yields the view itself first, then, for a ViewGroup, everything Df.l_2 produces from it.
 */
package app.ui.window

import android.view.View
import android.view.ViewGroup

class ChildViewWalker(private val view: View) {

    fun walk() = sequence {
        yield(view)

        if (view is ViewGroup) {
            yieldAll(Df.l_2(Cg.b_2(view, 1)))
        }
    }
}
