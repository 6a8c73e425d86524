package com.velrobex.yunocalendar.revamp.data.remote.model.note

import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.serialization.Serializable

/** The birthdays of an upload. */
@Serializable
class SetBirthdayApiRequestData(val birthdays: List<Birthday>)
