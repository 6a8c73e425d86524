package si

/**
 * Stand-in for kotlinx-datetime's internal number consumer, renamed si.e_2 by the shrinker: [b] is
 * what the consumer expects (kotlinx-datetime's own code in calendar.celldetail.NotesDeferredAction,
 * kind 2).
 */
class e_2(@JvmField val b: String)
