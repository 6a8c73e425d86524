package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the data-binding fragments: binds the fragment's layout to [T], gives the fragment its
 * view model [V], and runs the fragment's jobs while its view is started.
 */
abstract class BaseFragment<T : ViewDataBinding, V> : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    fun viewModel(): V = getViewModel()

    var viewDataBinding: T? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: T = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { onPoolCoroutineScope(this) }
        }
    }

    /** Starts the fragment's jobs in [scope]; subclasses add theirs to the parent's. */
    open suspend fun onPoolCoroutineScope(scope: CoroutineScope): MutableList<Job> = mutableListOf()

    override fun onDestroyView() {
        viewDataBinding = null
        super.onDestroyView()
    }
}
