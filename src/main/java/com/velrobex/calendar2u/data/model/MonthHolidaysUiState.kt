package com.velrobex.calendar2u.data.model

/** State of the holidays of the chosen months. */
sealed interface MonthHolidaysUiState {
    data object Loading : MonthHolidaysUiState
}
