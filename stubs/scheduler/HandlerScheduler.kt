// Stand-in for badoo's WeakHandler (com.badoo.mobile.util.WeakHandler, not served here), renamed
// scheduler.HandlerScheduler by the shrinker, as its inlined post uses it: handler = its main
// thread handler, wrap = the runnable as posted, held by the scheduler until it has run (the
// screen's work is not kept once it has run).
package scheduler

import android.os.Handler
import android.os.Looper

class HandlerScheduler {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    private val pending = LinkedHashSet<Runnable>()

    fun wrap(runnable: Runnable): tasks.TaggedRunnable {
        val wrapped = object : tasks.TaggedRunnable() {
            override fun run() {
                synchronized(pending) { pending.remove(this) }
                runnable.run()
            }
        }
        synchronized(pending) { pending.add(wrapped) }
        return wrapped
    }
}
