package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velrobex.yunocalendar.YunoCalendarApplication
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Hilt's generated view model component builder (ViewModelCBuilder) over the hand-built graph:
 * [kind] is the tag the code builds it with (24), [singletonComponent] the application's
 * component and [activityRetainedComponent] the activity's retained one. The component it builds
 * makes each view model as [AppViewModelFactory] does, with the saved state handle it was given.
 */
class ViewModelComponentBuilderImpl(
    @JvmField val kind: Int,
    @JvmField val singletonComponent: PendingStateSaver,
    @JvmField val activityRetainedComponent: FeatureComponent,
) : ViewModelComponentBuilder {

    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        apply { this.viewModelLifecycle = viewModelLifecycle }

    override fun build(): ViewModelComponent =
        ViewModelComponentImpl(singletonComponent, checkNotNull(savedStateHandle) { "savedStateHandle" })
}

/** Hilt's generated view model component (ViewModelCImpl): its map makes any view model class asked for. */
class ViewModelComponentImpl(
    private val singletonComponent: PendingStateSaver,
    private val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = object : AbstractMap<Class<*>, Provider<ViewModel>>() {
        override val entries: Set<Map.Entry<Class<*>, Provider<ViewModel>>> get() = emptySet()

        override fun containsKey(key: Class<*>): Boolean = ViewModel::class.java.isAssignableFrom(key)

        override fun get(key: Class<*>): Provider<ViewModel>? =
            if (containsKey(key)) Provider { create(key) } else null
    }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    private fun create(modelClass: Class<*>): ViewModel {
        val constructor = modelClass.constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount }
        val arguments = constructor.parameterTypes.map { type ->
            if (type == SavedStateHandle::class.java) savedStateHandle else singletonComponent.instanceOf(type)
        }
        return constructor.newInstance(*arguments.toTypedArray()) as ViewModel
    }
}
