package app.job.continuation

import android.content.Context
import com.velrobex.yunocalendar.job.UploadUserOrderIdWorker

/**
 * The type Java callers give UploadUserOrderIdWorker's companion, which queues the upload of a
 * purchase's order id.
 */
interface UploadOrderIdScheduler {

    companion object {
        /** Queues the upload of [orderId], tagged [kind]. */
        @JvmStatic
        fun enqueue(context: Context, kind: Int, orderId: String) = UploadUserOrderIdWorker.enqueue(context, kind, orderId)
    }
}
