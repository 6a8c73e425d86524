package com.velrobex.calendar2u.data.model

/** State of the holiday screen. */
sealed interface HolidayUiState {
    data object Loading : HolidayUiState
}
