package com.velrobex.yunocalendar.model

import kotlinx.serialization.Serializable

/** What the app keeps about its installation: device id, first open time and first version. */
@Serializable
data class InstallationRecord(
    val deviceId: String? = null,
    val firstOpenDate: Long = 0L,
    val firstVersionNumber: Int = 0,
    val deviceRegistered: Boolean = false,
    val deviceUploaded: Boolean = false,
) {
    val installationDate: Long
        get() = firstOpenDate
}
