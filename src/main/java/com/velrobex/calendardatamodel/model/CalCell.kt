package com.velrobex.calendardatamodel.model

import kotlinx.serialization.Serializable

/**
 * One cell of the calendar grid: a day with its festivals and its dates in the other calendars. Type
 * 0 is a weekday label, 1 to 5 are days and 6 is an empty cell.
 */
@Serializable
data class CalCell(
    val type: Int = 0,
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val dayOfWeek: Int = 0,
    val festDays: List<FestDay>? = null,
    val chineseLunarDate: CLunarDate? = null,
    val koreanLunarDate: KoreanLunarDate? = null,
    val hijriDate: HijriDate? = null,
    val jawaDate: JawaDate? = null,
    val hindiDate: HindiDate? = null,
    val isSchoolHoliday: Boolean = false,
    val tamilDate: TamilDate? = null,
    val hiddenFestDays: List<FestDay>? = null,
) {
    /** An empty cell (type 6) when [isEmpty] is true. */
    constructor(isEmpty: Boolean) : this(type = if (isEmpty) 6 else 0)

    /** The weekday label cell (type 0) of [dayOfWeek]. */
    constructor(dayOfWeek: Int) : this(type = 0, dayOfWeek = dayOfWeek)
}
