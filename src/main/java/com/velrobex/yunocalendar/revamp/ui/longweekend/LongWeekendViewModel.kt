/*
 * Exposes a long-weekend count and a loading state as StateFlows held in viewModelScope, with the
 * loading state derived from a private loading flag.
 */
package com.velrobex.yunocalendar.revamp.ui.longweekend

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.velrobex.yunolibrary.utils.WhileUiSubscribed as DefaultSharingStarted
import data.DataManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import weekend.LongWeekendLoadingState

@OptIn(ExperimentalCoroutinesApi::class)
class LongWeekendViewModel(
    appDataManager: DataManager,
) : BaseViewModel(appDataManager) {
    private val longWeekendsMutable = MutableStateFlow(0)
    val longWeekends = longWeekendsMutable.asStateFlow()

    private val loadingMutable = MutableStateFlow(false)

    /**
     * Each change of the loading flag makes flatMapLatest cancel the previous inner flow and
     * collect the new one from loadLongWeekends. Until that flow emits, the state holds
     * LongWeekendLoadingState; with the count starting at 0, the first emitted value is 0.
     */
    val loadingState =
        loadingMutable
            .asStateFlow()
            .flatMapLatest {
                loadLongWeekends(it)
            }
            .stateIn(viewModelScope, DefaultSharingStarted, LongWeekendLoadingState)

    private fun loadLongWeekends(loading: Boolean): Flow<Any> = longWeekendsMutable
}
