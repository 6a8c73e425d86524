// Stand-in for the kotlin-reflect callable interface the shrinker renamed Jg.n_2 (kotlin-reflect's
// own code in app.calendar.data.SortComparator, mode 13, which sorts callables by name).
package Jg

interface n_2
