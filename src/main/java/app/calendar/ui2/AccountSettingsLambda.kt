/*
 * Routes one suspend call by caseIndex. Case 0 stores the incoming account settings on the target,
 * which must then be a MainDrawerViewModel, and returns them paired with the monthly cells. Any
 * other index treats the arguments as a collector and a flag, and the target must be a
 * CalendarRepository.
 */
package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar.data.MonthlyCalCells
import app.calendar.logging.Logger2 as DebugLog
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class AccountSettingsLambda(
    private val caseIndex: Int,
    private val year: Int,
    private val month: Int,
    private val target: Any?,
) {
    suspend operator fun invoke(value: Any?, result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val accountSettings = value as AccountSettings?
                invokeSuspend(accountSettings, result as MonthlyCalCells?)
            }
            else -> emitMonth(value as FlowCollector<Any?>, result as Boolean)
        }
    }

    private suspend fun invokeSuspend(value: AccountSettings?, result: MonthlyCalCells?): Any? {
        DebugLog.log("getAccountSettingsFlow getMonthlyArrangedCalCellWithWeekNumberLabel year: $year   month: $month")
        (target as MainDrawerViewModel).accountSettings = value
        return Pair(value, result)
    }

    private suspend fun emitMonth(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val monthFlow = if (show) {
            (target as CalendarRepository).getMonthFlow(month)
        } else {
            flowOf(null)
        }

        // emitAll suspends until the chosen flow completes; with the flag false the collector
        // receives exactly one null.
        collector.emitAll(monthFlow)
        return Unit
    }
}
