package util

import kotlinx.datetime.LocalDate

private val EMPTY_DATE = LocalDate(0, 1, 1)

/** The date that stands for none (a saved selection that isn't there). */
fun LocalDate.Companion.empty(): LocalDate = EMPTY_DATE
