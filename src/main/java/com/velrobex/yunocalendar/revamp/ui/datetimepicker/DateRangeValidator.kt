/*
 * Limits a Material date picker to the days from start through end, both ends included: a picked
 * day's epoch millis must lie between the two bounds' epoch millis.
 */
package com.velrobex.yunocalendar.revamp.ui.datetimepicker

import android.os.Parcel
import kotlinx.datetime.LocalDate as BirthdayFormState
import com.google.android.material.datepicker.CalendarConstraints
import dateutils.toEpochMillis

class DateRangeValidator(val start: BirthdayFormState, val end: BirthdayFormState) : CalendarConstraints.DateValidator {
    override fun isValid(date: Long): Boolean {
        return date >= start.toEpochMillis() && date <= end.toEpochMillis()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
