/*
 * Holds a device calendar decoded from JSON, where the keys calendarDisplayName and
 * originalCalendarColor fill calendarName and color. Because customColor and selected are declared
 * in the body, they stay out of equals, hashCode, copy and toString.
 */
package com.velrobex.calendar2u.data.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A calendar of the device and its account. [customColor] is the colour the user chose (0 for
 * none) and [selected] whether its events are shown.
 */
@Serializable
data class NcCalendarAccount(
    @JvmField val id: Long = 0L,
    @JvmField val accountName: String? = null,
    @SerialName("calendarDisplayName") val calendarName: String? = null,
    @JvmField val ownerAccount: String? = null,
    @JvmField val accountType: String? = null,
    val calendarAccessLevel: String? = null,
    val isPrimary: Boolean = false,
    @SerialName("originalCalendarColor") @JvmField val color: Int = 0,
) : Comparable<NcCalendarAccount> {
    @JvmField
    var customColor: Int = 0

    @JvmField
    var selected: Boolean = false

    val label: String
        get() = calendarName ?: ""

    fun describe(): String = toString()

    /**
     * Orders by account name, then by calendar name; a null name sorts before any other.
     */
    override fun compareTo(other: NcCalendarAccount): Int =
        compareValuesBy(this, other, { it.accountName }, { it.calendarName })

    companion object {
        // Decodes a JSON array with the default Json settings, so an unknown key throws.
        fun listFromJson(json: String): List<NcCalendarAccount> =
            Json.decodeFromString(ListSerializer(serializer()), json)
    }
}
