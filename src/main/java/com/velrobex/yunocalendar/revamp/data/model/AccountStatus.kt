package com.velrobex.yunocalendar.revamp.data.model

/** The state of the user's account as the settings screen shows it. */
enum class AccountStatus {
    UNKNOWN,
}
