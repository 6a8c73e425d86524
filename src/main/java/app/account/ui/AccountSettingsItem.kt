package app.account.ui

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings

/** The account settings shown together with the show flag and the device calendar accounts. */
data class AccountSettingsItem(
    val accountSettings: AccountSettings,
    val show: Boolean?,
    val accounts: List<*>,
)
