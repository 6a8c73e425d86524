package Cg

/**
 * Stand-in for the int holder (Kotlin's Ref.IntRef) renamed Cg.x_2 by the shrinker, as
 * kotlinx-datetime's parser code in calendar.celldetail.NotesDeferredAction (kind 3) passes it:
 * [a] is the end of the text read.
 */
class x_2 {
    @JvmField
    var a: Int = 0
}
