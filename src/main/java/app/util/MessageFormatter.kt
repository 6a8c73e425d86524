package app.util

/** The step of a data class's hashCode the shrinker outlined here. */
object MessageFormatter {

    /** ([hash] + [list]'s hash) * [multiplier], the step that folds a list field into a hash. */
    @JvmStatic
    fun hashList(hash: Int, multiplier: Int, list: List<*>): Int = (hash + list.hashCode()) * multiplier

    /** ([hash] + [value]'s hash) * [multiplier], the step that folds a field into a hash. */
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier
}
