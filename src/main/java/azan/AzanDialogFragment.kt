/*
 * Shows the azan times as a dialog fragment. onCreateView hosts AzanTimes in a ComposeView, and
 * onViewCreated starts the view model and keeps the address callback that startAzan returns.
 * onDestroyView then removes that callback, so each view lifetime holds one callback.
 */
package azan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel

/**
 * The azan dialog the main screen shows under the tag "AzanDialogFragment": today's prayer times
 * at the device's location (AzanViewModel).
 */
class AzanDialogFragment : DialogFragment() {

    /**
     * The view model is scoped to the fragment and comes from AppViewModelFactory.
     */
    val viewModel: AzanViewModel by viewModels { AppViewModelFactory }

    private var addressCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { MaterialTheme { AzanTimes(viewModel) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addressCallback = startAzan(viewModel, defaultAzanMethod(getString(R.string.azan_method_muslim_world_league)))
    }

    override fun onDestroyView() {
        // This undoes the registration made in onViewCreated; without it, each recreated view
        // would add another callback to the same view model.
        addressCallback?.let { viewModel.addressText.removeOnPropertyChangedCallback(it) }
        addressCallback = null
        super.onDestroyView()
    }

    companion object
}
