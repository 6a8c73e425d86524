package app.remoteconfig

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.velrobex.remoteconfig.AsyncCallable

/**
 * Listens to a remote config fetch: on success it reports the string under [key], on failure
 * null.
 */
class RemoteConfigCallback(
    private val onResult: (String?) -> Unit,
    private val remoteConfig: AsyncCallable,
    private val key: String,
) : OnSuccessListener<Boolean>, OnFailureListener {

    override fun onSuccess(activated: Boolean) {
        onResult(remoteConfig.getString(key))
    }

    override fun onFailure(exception: Exception) {
        onResult(null)
    }
}
