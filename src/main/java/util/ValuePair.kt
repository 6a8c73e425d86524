package util

/** Two values a flow combine step emits together, as a Kotlin [Pair]. */
typealias ValuePair = Pair<*, *>
