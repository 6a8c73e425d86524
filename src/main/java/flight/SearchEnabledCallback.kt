package flight

import androidx.databinding.Observable
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel

/**
 * Watches the flight search screen's isSearchEnabled flag and keeps the view model's enabled state
 * in step with it.
 */
class SearchEnabledCallback(private val viewModel: FlightSearchViewModel) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        viewModel.setIsEnabled(viewModel.isSearchEnabled.get())
    }
}
