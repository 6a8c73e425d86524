package Cg

/**
 * Stand-in for the boolean holder (Kotlin's Ref.BooleanRef) renamed Cg.v_2 by the shrinker, as the
 * annotation visitor merged into app.main.DispatchHandler sets it: [a] is its value.
 */
class v_2 {
    @JvmField
    var a: Boolean = false
}
