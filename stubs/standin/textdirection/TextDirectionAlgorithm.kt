// Stand-in for androidx.core's TextDirectionHeuristicsCompat.TextDirectionAlgorithm (private there)
// as the text direction heuristic merged by the shrinker into flightsearch.tasks.ActionDispatcher
// calls it: checkRtl gives 0 for right-to-left, 1 for left-to-right and 2 when it can't tell, for
// the first count characters of the text.
package standin.textdirection

interface TextDirectionAlgorithm {
    fun checkRtl(text: CharSequence, count: Int): Int
}
