package si

/**
 * Stand-in for kotlinx-datetime's internal constant-string parser operation, renamed si.v_2 by the
 * shrinker: [b] is the text it expects (kotlinx-datetime's own code in
 * calendar.celldetail.NotesDeferredAction, kind 3).
 */
class v_2(@JvmField val b: String)
