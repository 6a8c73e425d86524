// Stand-in for Play services location's status callback bound to a TaskCompletionSource (internal
// there): a null status completes the task, an error fails it.
package location

import com.google.android.gms.tasks.TaskCompletionSource

class TaskStatusCallback(private val source: TaskCompletionSource<Any?>) {
    fun onResult(error: Exception?) {
        if (error == null) source.trySetResult(null) else source.trySetException(error)
    }
}
