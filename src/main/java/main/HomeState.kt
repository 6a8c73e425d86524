package main

import common.Tuple2
import java.util.Locale

/**
 * The home page's state: today's device events and birthdays, today's two labels (the date and
 * what the day is), the region and its country, whether device events are shown, and the
 * language the page is in.
 */
data class HomeState(
    @JvmField val upcomingEvents: List<Any?> = emptyList(),
    @JvmField val upcomingBirthdays: List<Any?> = emptyList(),
    @JvmField val labels: Tuple2 = Tuple2("", ""),
    @JvmField val regionCode: String = "",
    @JvmField val showCalendarEvents: Boolean = false,
    @JvmField val countryCode: String = "",
    @JvmField val locale: Locale = Locale.getDefault(),
)
