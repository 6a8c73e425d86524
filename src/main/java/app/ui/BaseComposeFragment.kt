package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the Compose fragments: shows the fragment's [Content], gives the fragment its view
 * model [V], and runs the fragment's jobs while its view is started.
 */
abstract class BaseComposeFragment<T : ViewDataBinding, V> : Fragment() {

    abstract fun getViewModel(): V

    fun viewModel(): V = getViewModel()

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Content() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onPoolCoroutineScope(this) }
        }
    }

    /** Starts the fragment's jobs in [scope]; subclasses add theirs to the parent's. */
    open suspend fun onPoolCoroutineScope(scope: CoroutineScope): MutableList<Job> = mutableListOf()
}
