package com.velrobex.yunocalendar.revamp.data.remote.model.note

import kotlinx.serialization.Serializable

/** A day's note as uploaded: its yyyyMMdd date and its text (empty for a deleted note). */
@Serializable
data class UserAccountNote(
    val date: String,
    val content: String,
)
