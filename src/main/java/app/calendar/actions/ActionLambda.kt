package app.calendar.actions

/**
 * A dialog button's action, chosen by [kind]: 24 is the OK of a confirm dialog shown on the
 * screen [first], which runs the answer [second] (a function of nothing).
 */
class ActionLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (second as () -> Any?).invoke()
    }
}
