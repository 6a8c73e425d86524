package com.velrobex.yunocalendar.revamp.data.remote.model.note

/** The plain form fields of a notes and birthdays upload sent as form data. */
class SetBulkUserAccountNotesAndBirthdayRequest(
    val uuid: String,
    val token: String,
    val locale: String,
)
