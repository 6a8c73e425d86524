package util

import kotlinx.datetime.LocalDate

/** The date as the birthdays store keys it (yyyyMMdd). */
fun LocalDate.describe(): String = String.format(java.util.Locale.US, "%04d%02d%02d", year, monthNumber, dayOfMonth)
