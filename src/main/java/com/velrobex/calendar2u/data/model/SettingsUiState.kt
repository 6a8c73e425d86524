package com.velrobex.calendar2u.data.model

/** State of the holiday screen's settings. */
sealed interface SettingsUiState {
    data object Loading : SettingsUiState
}
