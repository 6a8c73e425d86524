package app.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The view model of a Compose route, as hilt-navigation-compose's hiltViewModel gives it, made by
 * the hand-built graph ([AppViewModelFactory]) in the current [ViewModelStoreOwner] (the route's
 * back-stack entry, whose arguments reach the view model's SavedStateHandle).
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, factory = AppViewModelFactory)
