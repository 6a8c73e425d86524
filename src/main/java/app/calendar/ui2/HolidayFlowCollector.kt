package app.calendar.ui2

import app.ads.flow.FlowCombineLambda
import app.calendar.data.CalendarRepository
import app.referral.ReferralCombinedFlow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

/**
 * Combines this year's and next year's holiday flows, transforms the
 * combination and emits the result into this collector.
 */
internal suspend fun FlowCollector<Any?>.collectHolidays(
    repository: CalendarRepository,
    calendar: Calendar,
    flag: Boolean?,
) {
    val thisYearFlow = repository.getHolidaysFlow(calendar.get(Calendar.YEAR))
    // Both years are read from the same calendar, so year Y is always combined with Y + 1.
    // Holidays early in the next year are therefore included.
    val nextYearFlow = repository.getHolidaysFlow(calendar.get(Calendar.YEAR) + 1)
    val combinedHolidays =
        ei.a0_2.w(
            ReferralCombinedFlow(
                thisYearFlow,
                nextYearFlow,
                FlowCombineLambda(3, 1, null),
                1,
            ),
            HolidayTransform(flag, null),
        )
    ei.a0_2.n(combinedHolidays, this)
}
