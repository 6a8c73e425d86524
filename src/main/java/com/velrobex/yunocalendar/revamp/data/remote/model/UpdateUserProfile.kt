package com.velrobex.yunocalendar.revamp.data.remote.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The profile fields to change; an empty field is left as it is. Setting [birthday] fills
 * [strBirthday] in the server's yyyyMMdd form.
 */
@Serializable
class UpdateUserProfile {
    var name: String = ""
    var email: String = ""
    var strBirthday: String = ""
    var language: String = ""
    var profilePhotoUrl: String = ""

    @Transient
    var birthday: Date? = null
        set(value) {
            field = value
            strBirthday = if (value == null) "" else SimpleDateFormat("yyyyMMdd", Locale.US).format(value)
        }
}
