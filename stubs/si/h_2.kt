package si

/**
 * Stand-in for kotlinx-datetime's internal number-span parser operation, renamed si.h_2 by the
 * shrinker (its error text is kotlinx-datetime's own code in calendar.celldetail.NotesDeferredAction,
 * kind 2): the consumers it parses with.
 */
class h_2(@JvmField val a: List<e_2>)
