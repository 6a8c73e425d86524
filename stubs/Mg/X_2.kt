// Stand-in for kotlin-reflect's internal callable implementation, renamed Mg.X_2 by the shrinker
// (kotlin-reflect's own code in app.calendar.data.SortComparator, mode 13). Only the name that
// mode sorts by.
package Mg

abstract class X_2 : Jg.n_2 {
    abstract val name: String
}
