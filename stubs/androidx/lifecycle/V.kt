// Stand-in for androidx.lifecycle's Kotlin extension holders (ViewModelKt, LifecycleOwnerKt,
// RepeatOnLifecycleKt) that the shrinker merged into one class renamed androidx.lifecycle.V.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object V {
    /** ViewModel.viewModelScope */
    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** LifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block) */
    @JvmStatic
    suspend fun n(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
