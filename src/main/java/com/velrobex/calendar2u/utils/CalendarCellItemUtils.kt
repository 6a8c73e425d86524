/*
 * Builds the day's yyyyMMdd key, padding month and day to two digits: year 2024, month 3, day 7
 * gives 20240307.
 */
package com.velrobex.calendar2u.utils

import com.velrobex.calendar2u.data.model.CalendarCellItem

/** The cell's date key, yyyyMMdd. */
fun CalendarCellItem.label(): String {
    val cell = calCell
    val month = if (cell.month < 10) "0${cell.month}" else cell.month.toString()
    val day = if (cell.day < 10) "0${cell.day}" else cell.day.toString()
    return "${cell.year}$month$day"
}
