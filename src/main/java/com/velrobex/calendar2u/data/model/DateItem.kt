package com.velrobex.calendar2u.data.model

/** A picker entry whose text is a string resource. */
data class DateItem(val titleResId: Int)
