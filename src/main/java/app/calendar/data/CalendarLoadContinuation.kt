/*
 * Given a parameter value, picks one repository flow by caseIndex and re-emits every item of it
 * into the collector, so the caller sees a single stream. Cases 0, 1, 2, 4 and else expect a Pair
 * of two Ints. Case 3 expects a Triple of a nullable Boolean, reminder preferences and a Pair of
 * Ints. A value of the wrong shape for the chosen case fails with a ClassCastException.
 */
package app.calendar.data

import kotlin.Pair as Pair2
import app.calendar2.AccountsFromFlowLoader
import app.calendar2.CalendarAccountRepository
import app.calendar2.ChunkedListProcessor
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

// Forwards one of the repository's month flows to the collector; caseIndex picks which one.
class CalendarLoadContinuation
    (
    private val caseIndex: Int,
    private val viewModel: CalendarRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Any?) {
        val scope___ = p1
        val __dsecurity = p2
        when (caseIndex)
        {
            0 ->{
                // The pair's first element becomes upper and its second becomes bound, yet
                // CalendarLoadContinuation2 receives them as (bound, upper); mapLatest cancels
                // work on a stale datastore value when a newer one arrives.
                var upper=(__dsecurity as Pair2<*,*>).first as Int
                var bound=(__dsecurity as Pair2<*,*>).second as Int
                val flow=viewModel.calendarDataStore.dataFlow().mapLatest(
                    CalendarLoadContinuation2(bound, upper, viewModel)
                )
                scope___.emitAll(flow)
            }


            1 ->{
                val bound=(__dsecurity as Pair2<*,*>).first as Int
                var upper= (__dsecurity as Pair2<*,*>).second as Int

                // Here the pair is passed in its own order, first element then second.
                val flow = viewModel.loadMonthFlow(bound, upper)
                scope___.emitAll(flow)
            }
            2 ->{
                var upper = (__dsecurity as Pair2<*, *>).first as Int
                var bound = (__dsecurity as Pair2<*, *>).second as Int
                val flow=
                    viewModel.observeMonth( upper, bound)

                scope___.emitAll(flow)
            }
            3->{
                val upper=(__dsecurity as Triple<*,*,*>).first as Boolean?
                val bound=(__dsecurity as Triple<*,*,*>).second as ReminderSettingsPreferences
                val ascending=(__dsecurity as Triple<*,*,*>).third as Pair<*,*>
                val upper_value=(ascending.first as Int)
                val bound_value=(ascending.second as Int)
                // Reminders count as on only when the preference enables them and the flag is
                // exactly true, so a null flag means off.
                val immCancelledId=  bound.getReminderEnabled() && upper==true

                // Each emitted list of notes is turned into an id-keyed map, and a newer list
                // cancels the mapping of an older one.
                val flow=viewModel.observeNotes(upper_value, bound_value).mapLatest(
                    BuildNotesMapLambda(viewModel, immCancelledId)
                )

                scope___.emitAll(flow)

            }
            4->{

                val upper=(__dsecurity as Pair2<*,*>).first as Int
                val bound=(__dsecurity as Pair2<*,*>).second as Int
                val ascending=viewModel.observeMonthData(upper, bound)

                scope___.emitAll(ascending)
            }
            else->{
                val upper=(__dsecurity as Pair2<*,*>).first as Int
                val bound=(__dsecurity as Pair2<*,*>).second as Int

                val FLhash=((viewModel.calendarEventLoader)as CalendarAccountRepository)
                // Each accounts emission passes through three mapLatest stages in order, and a new
                // emission cancels whichever stage is still running for the previous one.
                val flow=FLhash.accountsFlow
                    .mapLatest(AccountsFromFlowLoader(FLhash))
                    .mapLatest(ChunkedListProcessor(FLhash, upper, bound))
                    .mapLatest(CalendarDataFetch(viewModel))

                scope___.emitAll(flow)

            }
        }
    }
}
