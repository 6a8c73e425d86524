package calendar.ui.dialogs

import ads.AdsShowDecision
import app.calendar.main.CalendarUiState
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import id.CalendarLabelInfo
import java.util.Locale
import uitext.UiText

/** The month view while its month loads. */
object EmptyState : CalendarUiState

/** The month view when its month could not be loaded: [text] says why. */
class ErrorState(@JvmField val text: UiText) : CalendarUiState

/**
 * The month grid: [cells] (the weekday labels, then the day cells; CalendarCellItem) in [columns]
 * columns and [rows] rows, the week number labels ([dayItems]), the view model's long weekends
 * ([list]), the calendar's name and [title].
 */
class MonthGridInfo(
    @JvmField val accountSettings: AccountSettings,
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField val calendarName: String,
    @JvmField val matches: Boolean,
    @JvmField val cells: List<*>,
    @JvmField val dayItems: List<*>,
    @JvmField val list: List<*>,
    @JvmField val title: UiText,
    @JvmField val adsShowDecision: AdsShowDecision,
)

/**
 * The month shown ([month] 1 to 12) and the months beside it: whether there is one before and
 * after inside the calendar's years, and their short labels.
 */
class MonthNavInfo(
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val hasPrevious: Boolean,
    @JvmField val hasNext: Boolean,
    @JvmField val previousLabel: String,
    @JvmField val nextLabel: String,
)

/**
 * A loaded month: its grid, its labels, its neighbours, the events of its days keyed by date
 * (yyyyMMdd), the locale it is shown in and the cells' zoom level.
 */
class MonthCalendarData(
    @JvmField val gridInfo: MonthGridInfo,
    @JvmField val labelInfo: CalendarLabelInfo,
    @JvmField val navInfo: MonthNavInfo,
    @JvmField val dataMap: Map<*, *>,
    @JvmField val locale: Locale,
    @JvmField val cellSource: CalendarCellSource,
) : CalendarUiState

/** The month view's pending action: none. */
object EnabledStateDefaults
