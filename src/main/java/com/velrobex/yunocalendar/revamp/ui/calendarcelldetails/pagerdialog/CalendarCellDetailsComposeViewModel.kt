/*
 * Holds the currently selected calendar cell and turns each new selection into a details state for
 * the cell-details pager. It also offers a details value that is built once, on first read.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.pagerdialog

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import celldetails.CellDetailsInitialState
import celldetails.CellDetailsTransform
import app.calendar.data.RepositoryCallbacks as DataManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import providers.DataManagerInitializer
import sharing.SharingPolicies

class CalendarCellDetailsComposeViewModel(dataManager: DataManager) : BaseViewModel(dataManager) {

    /**
     * Kotlin's lazy runs the initializer only once, on the first read of value, using its default
     * synchronized mode.
     */
    val cellDetailsFlow = lazy(DataManagerInitializer(dataManager, 1))
    /**
     * Starts as null. Each value set here feeds cellDetailsState, and transformLatest cancels work
     * for an older cell once a newer one arrives.
     */
    val selectedCell = MutableStateFlow<Any?>(null)

    // Rebuilt from the latest selected cell
    val cellDetailsState =
        selectedCell.asStateFlow()
            .transformLatest(CellDetailsTransform(null, this, 0))
            .stateIn(viewModelScope, SharingPolicies.CELL_DETAILS, CellDetailsInitialState)

    /**
     * Reading value triggers the lazy initializer on the first call. The cast throws
     * ClassCastException if the result is not a Triple.
     */
    fun getDetails() = cellDetailsFlow.value as Triple<*, *, *>
}
