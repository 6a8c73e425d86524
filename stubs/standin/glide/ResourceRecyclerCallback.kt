// Stand-in for Glide's ResourceRecycler.ResourceRecyclerCallback (package-private there): the main
// thread handler's callback that recycles a resource posted to it (message 1).
package standin.glide

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

class ResourceRecyclerCallback(private val kind: Int) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            (message.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}

/** Glide's Resource of any content, as the recycler takes it. */
typealias RecyclableResource = Resource<*>
