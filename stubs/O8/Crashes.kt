// Stand-ins for Firebase Crashlytics' crash handling (Crashlytics is not served here) as the shrinker
// renamed it, as the uncaught-exception handler merged into app.main.DispatchHandler uses it: m_2 =
// CrashlyticsController (e = its workers, whose a = the common worker, b = submitTask), k = the task
// that writes a fatal event, A_2 = Utils (a = awaitEvenIfOnMainThread). The controller keeps the
// fatal events written; nothing sends them.
package O8

import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class m_2 {
    /** A fatal event: when it happened, what was thrown and on which thread. */
    class FatalEvent(val timestamp: Long, val throwable: Throwable?, val threadName: String)

    /** The controller's workers; [a] runs its common work. */
    class Workers {
        @JvmField
        val a = Worker()
    }

    /** Runs what it is given, one after another, on its own thread. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        fun b(callable: Callable<*>): Task<Any?> {
            val source = TaskCompletionSource<Any?>()
            executor.execute {
                try {
                    source.setResult(callable.call())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            return source.task
        }
    }

    @JvmField
    val e = Workers()

    /** The fatal events written, oldest first. */
    val fatalEvents: MutableList<FatalEvent> = java.util.Collections.synchronizedList(ArrayList())
}

/** Writes the fatal event of [throwable] on [thread] at [timestamp] to [controller]. */
class k(
    private val controller: m_2,
    private val timestamp: Long,
    private val throwable: Throwable?,
    private val thread: Thread,
    private val settings: Eh.k?,
) : Callable<Any?> {
    override fun call(): Any? {
        controller.fatalEvents.add(m_2.FatalEvent(timestamp, throwable, thread.name))
        return null
    }
}

object A_2 {
    /**
     * Waits for [task] (on the main thread at most 3 s) and gives its result; a failed task throws
     * its exception, an unfinished one IllegalStateException.
     */
    @JvmStatic
    fun <T> a(task: Task<T>): T? {
        val latch = CountDownLatch(1)
        task.addOnCompleteListener({ it.run() }) { latch.countDown() }
        if (Looper.getMainLooper() == Looper.myLooper()) latch.await(3, TimeUnit.SECONDS) else latch.await()
        if (!task.isComplete) throw IllegalStateException("Task did not complete")
        task.exception?.let { throw it }
        return task.result
    }
}
