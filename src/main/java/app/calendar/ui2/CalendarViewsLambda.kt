/*
 * Turns one setting value into a flow and forwards it to a collector, picking the branch by the
 * caseIndex fixed at construction. Most branches cast repository to CalendarRepository and build a
 * live flow from it when the value enables the view. When the value disables the view, they emit a
 * single placeholder instead: null, or a Pair or Triple holding a flag and an empty list.
 * showCombined has no disabled branch, and every branch returns Unit once emitAll finishes.
 */
package app.calendar.ui2

import app.calendar.data.BirthdaysFlowBlock
import app.calendar.data.CalendarRepository
import app.calendar.data.FestivalSourcesCombiner
import app.calendar.data.FestivalsLocalizer
import app.calendar.data.RepositoryCallbacks
import app.calendar.data.SettingsCombiner
import app.calendar.events.AccountsStateCombiner
import app.calendar.holiday.RegionFestivalsMapper
import app.calendar2.AccountListMerger
import app.calendar2.AccountsFromFlowLoader
import app.calendar2.CalendarAccountRepository
import app.calendar2.CalendarEventLoader
import app.calendar.logging.Logger2 as DebugLog
import app.ui.screens.RegionStore
import com.velrobex.yunocalendar.model.Region
import java.util.ArrayList
import java.util.Calendar
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class CalendarViewsLambda(
    private val caseIndex: Int,
    private val repository: RepositoryCallbacks,
) {
    /**
     * The type of value depends on caseIndex, and a mismatch throws ClassCastException. Case 1
     * takes any Number and truncates it with toInt. Cases 0, 4, 6 and 8 accept a null Boolean,
     * while cases 2, 3, 5, 7 and 9 cast to a non-null Boolean. Every index above 10, and any
     * negative one, falls through to showCombined.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ): Any? {
        return when (caseIndex) {
            0 -> showFestivals(collector, value as Boolean?)
            1 -> showMonthlyYears(collector, (value as Number).toInt())
            2 -> showLongWeekends(collector, value as Boolean)
            3 -> showChineseZodiac(collector, value as Boolean)
            4 -> showNotes(collector, value as Boolean?)
            5 -> showHolidays(collector, value as Boolean)
            6 -> showBirthdays(collector, value as Boolean?)
            7 -> showPersonal(collector, value as Boolean)
            8 -> showPersonalEvents(collector, value as Boolean?)
            9 -> showReminders(collector, value as Boolean)
            10 -> showRegionCell(collector, value as String?)
            else -> showCombined(collector, value as Boolean?)
        }
    }

    /**
     * Only show == true builds the live flows. Both null and false produce the placeholder, whose
     * flag is always false here whatever show held.
     */
    private suspend fun showFestivals(
        collector: FlowCollector<Any?>,
        show: Boolean?,
    ): Any? {
        DebugLog.log("abcde dataManager.getAccountSettingsFlow().showFestivalsView: $show")

        val festivalsFlow = if (show == true) {
            val calendarRepository = repository as CalendarRepository
            val years = com.google.common.util.concurrent.o_2.o(calendarRepository.festivalYearsData)
            val instance = Calendar.getInstance()
            val languageCode = calendarRepository.getLanguageCode()
            val locale = calendarRepository.getLocale()

            // Festivals are only loaded for the current and next year when data exists for them
            val contains = years.contains(instance.get(Calendar.YEAR))
            val festivalRepository = calendarRepository.festivalRepository
            val thisYearFlow = if (contains) {
                festivalRepository.getFestivalsFlow(instance.get(Calendar.YEAR))
            } else {
                flowOf(emptyList<Any>())
            }
            // Next year is checked against the same years collection. For example, on a date in
            // 2024 with data only for 2025, this year's flow emits one empty list and next year's
            // flow loads the festivals.
            val nextYear = instance.get(Calendar.YEAR) + 1
            val nextYearFlow = if (years.contains(nextYear)) {
                festivalRepository.getFestivalsFlow(instance.get(Calendar.YEAR) + 1)
            } else {
                flowOf(emptyList<Any>())
            }
            // The region is read once, when the flow is built, and handed to the mapper that
            // processes each emission of the region flow.
            val region: Region = RegionStore.getRegion()
            val regionFlow = festivalRepository.regionSource.getRegionFlow()
                .mapLatest(RegionFestivalsMapper(region, null))
            val settingsFlow = calendarRepository.settingsManager.store.observeChanges()
            val holidaySettings = calendarRepository.holidaySettings
            // combine emits only after all four inputs (this year, next year, region and the
            // nested settings combine) have produced a value, then again on any change. Language
            // and locale were captured before building, and each mapLatest stage cancels its
            // unfinished work when a newer value arrives.
            combine(
                thisYearFlow,
                nextYearFlow,
                regionFlow,
                combine(
                    settingsFlow,
                    holidaySettings.getPrimaryFlow(),
                    holidaySettings.getSecondaryFlow(),
                    SettingsCombiner(4, null),
                ),
                FestivalSourcesCombiner(5, 0, null),
            ).mapLatest(FestivalsLocalizer(calendarRepository, languageCode, locale, null))
                .mapLatest(FestivalsResultMapper(2, null))
        } else {
            flowOf(Pair(false, arrayListOf<Any>()))
        }

        collector.emitAll(festivalsFlow)
        return Unit
    }

    /**
     * The number only acts as a gate and is not passed to MonthlyYearsFlowBlock. Zero or a
     * negative value yields one empty list.
     */
    private suspend fun showMonthlyYears(collector: FlowCollector<Any?>, year: Int): Any? {
        val monthlyFlow = if (year > 0) {
            flow(MonthlyYearsFlowBlock(repository, null))
        } else {
            flowOf(emptyList<Any>())
        }

        collector.emitAll(monthlyFlow)
        return Unit
    }

    /**
     * showChineseZodiac, showHolidays, showPersonal and showReminders follow the same shape. When
     * enabled, every settings emission is mapped through the branch's mapper, cancelling the
     * previous mapping if it is still running. When disabled, one null is emitted.
     */
    private suspend fun showLongWeekends(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val resultFlow = if (show) {
            (repository as CalendarRepository).getSettingsFlow().mapLatest(LongWeekendsMapper(2, null))
        } else {
            flowOf(null)
        }

        collector.emitAll(resultFlow)
        return Unit
    }

    private suspend fun showChineseZodiac(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val resultFlow = if (show) {
            (repository as CalendarRepository).getSettingsFlow().mapLatest(ChineseZodiacMapper(2, null))
        } else {
            flowOf(null)
        }

        collector.emitAll(resultFlow)
        return Unit
    }

    private suspend fun showNotes(collector: FlowCollector<Any?>, show: Boolean?): Any? {
        DebugLog.log("abcde dataManager.getAccountSettingsFlow().showNotesView: $show")
        // Unlike festivals, the placeholder keeps show as given, so the Pair carries null or
        // false.
        val notesFlow = if (show == true) {
            // The Calendar instance is taken once when the flow is built, so NotesResultMapper
            // sees the time of the setting change rather than the time of each notes update.
            val instance = Calendar.getInstance()
            val calendarRepository = repository as CalendarRepository
            val notesState = calendarRepository.notesState
            val notesUpdates = calendarRepository.getNotesFlow()
            val notesCombiner = NotesCombiner(3, 0, null)
            // The notes state and the notes updates must both have emitted before the combined
            // value reaches the mapper.
            ei.a0_2.y(
                combine(notesState, notesUpdates, notesCombiner),
                NotesResultMapper(null, repository, instance, show),
            )
        } else {
            flowOf(Pair(show, emptyList<Any>()))
        }

        collector.emitAll(notesFlow)
        return Unit
    }

    private suspend fun showHolidays(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val resultFlow = if (show) {
            (repository as CalendarRepository).getSettingsFlow().mapLatest(HolidaysMapper(2, null))
        } else {
            flowOf(null)
        }

        collector.emitAll(resultFlow)
        return Unit
    }

    private suspend fun showBirthdays(collector: FlowCollector<Any?>, show: Boolean?): Any? {
        DebugLog.log("abcde dataManager.getAccountSettingsFlow().showBirthdayView: $show")
        // The placeholder Pair keeps show as received, null or false.
        val birthdaysFlow = if (show == true) {
            val birthdays = (repository as CalendarRepository).getBirthdaysFlow("")
            flow(BirthdaysFlowBlock(birthdays, null)).mapLatest(BirthdaysResultMapper(show, null))
        } else {
            flowOf(Pair(show, emptyList<Any>()))
        }

        collector.emitAll(birthdaysFlow)
        return Unit
    }

    private suspend fun showPersonal(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val resultFlow = if (show) {
            (repository as CalendarRepository).getSettingsFlow().mapLatest(PersonalMapper(2, null))
        } else {
            flowOf(null)
        }

        collector.emitAll(resultFlow)
        return Unit
    }

    private suspend fun showPersonalEvents(collector: FlowCollector<Any?>, show: Boolean?): Any? {
        DebugLog.log("abcde dataManager.getAccountSettingsFlow().showPersonalEventsView: $show")
        val eventsFlow = if (show == true) {
            val accountRepository =
                (repository as CalendarRepository).accountRepository as CalendarAccountRepository
            val accountsState = accountRepository.accountsState
            // Each account emission first loads the accounts and then their events. mapLatest
            // drops a load still in progress when the accounts change again.
            val loadedAccounts = accountRepository.accountsFlow
                .mapLatest(AccountsFromFlowLoader(accountRepository, null))
                .mapLatest(CalendarEventLoader(accountRepository, 10, null))
            // stateIn supplies an empty list as the initial value, so the combine below can emit
            // before the first load finishes.
            val loadedState = loadedAccounts.stateIn(accountRepository.scope, kotlinx.coroutines.flow.SharingStarted.b, emptyList<Any>())
            combine(accountsState, loadedState, AccountsStateCombiner(3, 2, null))
                .mapLatest(PersonalEventsResultMapper(show, null))
        } else {
            // When disabled, the Triple carries show, a false flag and an empty ArrayList.
            flowOf(Triple(show, false, ArrayList<Any>()))
        }

        collector.emitAll(eventsFlow)
        return Unit
    }

    private suspend fun showReminders(collector: FlowCollector<Any?>, show: Boolean): Any? {
        val resultFlow = if (show) {
            (repository as CalendarRepository).getSettingsFlow().mapLatest(RemindersMapper(2, null))
        } else {
            flowOf(null)
        }

        collector.emitAll(resultFlow)
        return Unit
    }

    private suspend fun showRegionCell(collector: FlowCollector<Any?>, firstDate: String?): Any? {
        // A null date emits one null. Otherwise the string is parsed in UTC, and if parsing
        // returns null the current moment in UTC is used, so the cells flow is always built for
        // some date.
        val cellsFlow = if (firstDate != null) {
            val calendarRepository = repository as CalendarRepository
            val parsedDate = android.support.v4.media.session.a_2.z0(firstDate, ZoneId.of("UTC"))
                ?: Calendar.getInstance(TimeZone.getTimeZone("UTC"))

            parsedDate.get(Calendar.YEAR)
            calendarRepository.getCellsFlow(parsedDate)
        } else {
            flowOf(null)
        }

        collector.emitAll(cellsFlow)
        return Unit
    }

    /**
     * The flag is not used to gate anything here. It goes into the final AccountListMerger, and
     * the collector receives values only once both the settings flow and the merged account flow
     * have emitted.
     */
    private suspend fun showCombined(collector: FlowCollector<Any?>, result: Boolean?): Any? {
        val calendarRepository = repository as CalendarRepository
        val settingsFlow = calendarRepository.getSettingsFlow()
        val accountRepository = calendarRepository.accountRepository as CalendarAccountRepository
        // The selected accounts and the full account list are merged first. That merged flow is
        // then combined with settings.
        val accountsFlow = combine(
            accountRepository.selectedAccountsFlow,
            accountRepository.accountListFlow,
            AccountListMerger(accountRepository, null, 0),
        )
        val resultMerger = AccountListMerger(result, null, 2)
        collector.emitAll(combine(settingsFlow, accountsFlow, resultMerger))
        return Unit
    }
}
