package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The azan screen's device location: one fix from the device's own location providers, with its address. */
class LocationProvider(private val context: Context) {

    /**
     * Asks the most accurate provider that is on for one current location (the last known fix when
     * none comes) and hands it with its address (when the geocoder finds one) to [viewModel].
     * Without the location permission or a fix, nothing is handed on.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocationAsync(viewModel: AzanViewModel) {
        val helper = LocationHelper(context)
        if (!helper.hasPermission()) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = manager.getBestProvider(Criteria().apply { accuracy = Criteria.ACCURACY_FINE }, true)
        val current: Location? = provider?.let {
            suspendCancellableCoroutine { continuation ->
                val signal = CancellationSignal()
                continuation.invokeOnCancellation { signal.cancel() }
                LocationManagerCompat.getCurrentLocation(manager, it, signal, ContextCompat.getMainExecutor(context)) { fix ->
                    continuation.resume(fix)
                }
            }
        }
        val location = current ?: helper.getLastLocation() ?: return
        val address: Address? = withContext(Dispatchers.IO) {
            try {
                @Suppress("DEPRECATION")
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
        }
        withContext(Dispatchers.Main) { viewModel.setLocationResult(Pair(location, address)) }
    }
}
