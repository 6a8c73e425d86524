package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** The azan screen's device location: one fix from the fused location provider, with its address. */
class LocationProvider(private val context: Context) {

    /**
     * Asks for one current location and hands it with its address (when the geocoder finds one)
     * to [viewModel]. Without the location permission or a fix, nothing is handed on.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetchLocationAsync(viewModel: AzanViewModel) {
        val location: Location? = try {
            suspendCancellableCoroutine { continuation ->
                LocationServices.getFusedLocationProviderClient(context)
                    .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                    .addOnCompleteListener { task -> continuation.resume(if (task.isSuccessful) task.result else null) }
            }
        } catch (e: SecurityException) {
            null
        }
        if (location == null) return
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
