package com.velrobex.calendar2u.data.model

/** A picker entry naming a month. */
data class MonthItem(val title: String)
