package azan

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import app.di.AppViewModelFactory
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel

/** The azan screen's views that its view model posts to. */
class AzanBinding(@JvmField val layoutContent: FrameLayout)

/**
 * The azan screen as a page of its own, the azan view model's view: the prayer times of today at
 * the device's location, updated when the view model has the location.
 */
class AzanActivity : AppCompatActivity() {

    val viewModel: AzanViewModel by viewModels { AppViewModelFactory }

    var binding: AzanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this)
        binding = AzanBinding(content)
        content.addView(ComposeView(this).apply { setContent { MaterialTheme { AzanTimes(viewModel) } } })
        setContentView(content)
        viewModel.navigator = this
        startAzan(viewModel, defaultAzanMethod(getString(R.string.azan_method_muslim_world_league)))
    }

    /** The view model has the location: the times of the day there. */
    fun onLocationUpdated() {
        viewModel.updateTimes()
    }

    override fun onDestroy() {
        if (viewModel.navigator === this) viewModel.navigator = null
        super.onDestroy()
    }
}
