package app.calendar.ui2

/** [AlertTypePredicate] under the name MainActivityHandler gives it. */
class DrawerItemFilter(tag: Int) : AlertTypePredicate(tag)
