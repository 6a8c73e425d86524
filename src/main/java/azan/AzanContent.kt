/*
 * Drives the azan screens. startAzan fills in the view model's date and method where they are
 * unset, shows the date, and registers a callback on addressText that recomputes the times once a
 * location exists. It returns that callback so the caller can remove it later. AzanTimes lays out
 * the view model's observable fields in a column, and observe mirrors each ObservableField into
 * Compose state while the composable stays on screen. The azan activity and the azan dialog both
 * call startAzan and host AzanTimes.
 */
package azan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.AzanMethod
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel
import java.util.Calendar
import prayer.CalculationMethod

/** The azan screen's method: the Muslim World League's angles. */
internal fun defaultAzanMethod(name: String) = AzanMethod(name, CalculationMethod.MUSLIM_LEAGUE)

/**
 * Starts [viewModel] on today with [method]: the date lines now, the times once a location comes
 * (the view model's address changes when it has one).
 */
internal fun startAzan(viewModel: AzanViewModel, method: AzanMethod): Observable.OnPropertyChangedCallback {
    // Date and method are set only when unset, so a view model that outlives its screen keeps the
    // day and method it already had.
    if (viewModel.date == null) viewModel.date = Calendar.getInstance()
    if (viewModel.method == null) viewModel.method = method
    viewModel.updateDateDisplay()
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Address changes while there is no location are ignored, because updateTimes needs
            // the location.
            if (viewModel.location != null) viewModel.updateTimes()
        }
    }
    // The callback is registered before any fetch, so an address change made while the location is
    // being fetched still reaches it.
    viewModel.addressText.addOnPropertyChangedCallback(callback)
    // With a known location the times come at once; otherwise the address callback recomputes them
    // when the address changes.
    if (viewModel.location != null) viewModel.updateTimes() else viewModel.fetchLocation()
    // The caller owns the callback and must remove it from addressText when its view goes away, as
    // the dialog does in onDestroyView.
    return callback
}

@Composable
private fun ObservableField<String>.observe(): State<String?> {
    // Keyed on the field, so a different field gets a fresh state seeded with its current value.
    val state = remember(this) { mutableStateOf(get()) }
    DisposableEffect(this) {
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                state.value = get()
            }
        }
        addOnPropertyChangedCallback(callback)
        // Re-read after registering, so a change made between remember and this effect is not
        // lost.
        state.value = get()
        // Removing the callback on dispose stops the field from updating state that belongs to a
        // composition that has left the screen.
        onDispose { removeOnPropertyChangedCallback(callback) }
    }
    return state
}

/** The day's date (and its Hijri date), the place, and the prayer times of [viewModel]. */
@Composable
fun AzanTimes(viewModel: AzanViewModel, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp)) {
        // A null field value shows as empty text.
        Text(viewModel.dateText.observe().value.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Text(viewModel.hijriDate.observe().value.orEmpty(), style = MaterialTheme.typography.bodyMedium)
        Text(viewModel.addressText.observe().value.orEmpty(), style = MaterialTheme.typography.bodySmall)
        Text(viewModel.locationText.observe().value.orEmpty(), style = MaterialTheme.typography.bodySmall)
        TimeRow(R.string.azan_imsak, viewModel.imsakTime)
        // The Fajr row reads the prayerTimes field.
        TimeRow(R.string.azan_fajr, viewModel.prayerTimes)
        TimeRow(R.string.azan_sunrise, viewModel.sunriseTime)
        TimeRow(R.string.azan_dhuhr, viewModel.dhuhrTime)
        TimeRow(R.string.azan_asr, viewModel.asrTime)
        TimeRow(R.string.azan_maghrib, viewModel.maghribTime)
        TimeRow(R.string.azan_isha, viewModel.ishaTime)
    }
}

@Composable
private fun TimeRow(label: Int, time: ObservableField<String>) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The label's weight pushes the time to the row's end.
        Text(stringResource(label), Modifier.weight(1f))
        Text(time.observe().value.orEmpty())
    }
}
