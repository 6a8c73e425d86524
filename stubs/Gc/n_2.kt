// Stand-in for the SaveableStateRegistry entry's unregister as the shrinker renamed it (Gc.n_2.n), read by
// the holder update merged into calendar.celldetail.NotesActionLambda (kind 1).
package Gc

interface n_2 : i0.h_2 {
    fun n()
}
