package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.velrobex.yunocalendar.YunoCalendarApplication

/**
 * The screens' view model factory: calls the view model's constructor with, for each parameter, a
 * SavedStateHandle from the creation extras or what the app's component has of that type
 * ([PendingStateSaver.instanceOf]).
 */
object AppViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as YunoCalendarApplication
        val constructor = modelClass.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
        val arguments = constructor.parameterTypes.map { type ->
            if (type == SavedStateHandle::class.java) extras.createSavedStateHandle() else application.component.instanceOf(type)
        }
        return modelClass.cast(constructor.newInstance(*arguments.toTypedArray()))!!
    }
}
