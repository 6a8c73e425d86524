package com.velrobex.yunocalendar.revamp.data.remote.model.note

import kotlinx.serialization.Serializable

/** The notes of an upload. */
@Serializable
class SetUserAccountNoteApiRequestData(val notes: List<UserAccountNote>)
