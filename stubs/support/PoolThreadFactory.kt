// Stand-in for a library's thread factory that the shrinker renamed support.PoolThreadFactory
// (used by the thread pool helper merged into android.support.v4.media.a_2): daemon threads,
// raised in priority when asked.
package support

import java.util.concurrent.ThreadFactory

class PoolThreadFactory(private val priorityBoost: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable).apply {
        isDaemon = true
        if (priorityBoost) priority = Thread.MAX_PRIORITY - 1
    }
}
