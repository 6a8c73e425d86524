// Stand-in for appcompat's ToolbarActionBar (package-private there) as its menu callback, merged by
// the shrinker into flightsearch.tasks.ActionDispatcher, reads it: e = its decor toolbar, f = the
// window callback.
package standin.appcompat

import android.view.Window

class ToolbarActionBar(@JvmField val e: DecorToolbar, @JvmField val f: Window.Callback) {

    /** appcompat's ToolbarWidgetWrapper as ToolbarActionBar holds it: a = its toolbar. */
    class DecorToolbar(@JvmField val a: Toolbar)

    /** appcompat's Toolbar as its wrapper holds it: a = its action menu view (mMenuView). */
    class Toolbar(@JvmField val a: ActionMenuView?)
}
