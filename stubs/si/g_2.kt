package si

/**
 * Stand-in for kotlinx-datetime's internal number consumption error, renamed si.g_2 by the
 * shrinker: d() gives its message (kotlinx-datetime's own code in
 * calendar.celldetail.NotesDeferredAction, kind 2).
 */
interface g_2 {
    fun d(): String
}
