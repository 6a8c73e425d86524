/*
 * Turns a month-settings value into a stream of month states and forwards all of it to the given
 * collector. It builds the month list and gets a cell flow for it. It then sets up four request
 * flows, each combining the input and event flows, and each feeds a repository load through
 * mapLatest, so a newer request cancels a load still running. The four loads are combined on
 * Dispatchers.Default and then joined with the cell flow by MonthEventsLambda.
 */
package app.calendar.data

import app.account.ui.MonthSettings
import app.referral.ReferralCombinedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class MonthStateFlow(
    private val repository: CalendarRepository,
    private val inputFlow: Flow<Any?>,
    private val eventFlow: Flow<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a MonthSettings; any other type throws ClassCastException.
        val monthSettings = value as MonthSettings
        val year = monthSettings.year
        val month = monthSettings.month
        val settings = monthSettings.settings
        val firstDayOfWeek = settings.calendarFirstDayOfWeek
        val useWeekNumbers = settings.calendarStyle == 2

        // The month list gets the month one lower, while the cell flow below gets it unchanged.
        val months = repository.buildMonths(
            year = year,
            month = month - 1,
            firstDayOfWeek = firstDayOfWeek,
            useWeekNumbers = useWeekNumbers,
        )

        val cellFlow = repository.cellSource.monthFlow(
            months = months,
            year = year,
            month = month,
        )

        val requestFlow = ReferralCombinedFlow(
            inputFlow,
            eventFlow,
            IntPairSuspendLambda(3, 3),
            1,
        )
        val holidayFlow = requestFlow.mapLatest(CalendarLoadContinuation(4, repository))

        val requestFlowA = ReferralCombinedFlow(
            inputFlow,
            eventFlow,
            IntPairSuspendLambda(3, 0),
            1,
        )
        val businessFlow = requestFlowA.mapLatest(CalendarLoadContinuation(0, repository))

        val requestFlowB = ReferralCombinedFlow(
            inputFlow,
            eventFlow,
            IntPairSuspendLambda(3, 4),
            1,
        )
        val upcomingLeaveFlow = requestFlowB.mapLatest(
            CalendarLoadContinuation(5, repository),
        )

        val requestFlowC = ReferralCombinedFlow(
            inputFlow,
            eventFlow,
            IntPairSuspendLambda(3, 2),
            1,
        )
        val leaveFlow = requestFlowC.mapLatest(CalendarLoadContinuation(2, repository))

        // combine emits only after each of the four load flows has emitted at least once, and
        // again whenever any one of them emits.
        val rawFestDayFlow = combine(
            holidayFlow,
            businessFlow,
            upcomingLeaveFlow,
            leaveFlow,
            FestDayMergeContinuation(5, 1),
        )
        val festDayFlow = rawFestDayFlow.flowOn(Dispatchers.Default)

        val combineFlow = MonthEventsLambda(
            year = year,
            month = month,
            settings = settings,
            months = months,
        )
        val flow = combine(cellFlow, festDayFlow, combineFlow)
        // emitAll suspends until the combined flow completes, so this call lasts as long as its
        // upstream flows keep running.
        collector.emitAll(flow)
    }
}
