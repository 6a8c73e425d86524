/*
 * Five-argument suspend lambda with behaviour chosen by variant. Variant 0 merges notes, two lists
 * and a CalCell into a CalendarCellItem through a CalendarRepository owner. Variants 1 and 2 turn
 * a month DataResult, a second DataResult, a list and a CalendarCellSource into a screen state,
 * MonthCalendarData, ErrorState or EmptyState, for an InteractiveViewModel or a MainViewModel
 * owner. invoke never works on the receiving instance: it builds a copy with the same owner,
 * stores the four inputs in list, primary, secondary and cell, and runs invokeSuspend once with
 * Unit, so nothing suspends.
 */
package app.calendar.data;

import ads.AdsShowDecision;
import kotlin.ResultKt;
import app.calendar.main.MainViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import calendar.ui.dialogs.CalendarCellSource;
import calendar.ui.dialogs.EmptyState;
import calendar.ui.dialogs.ErrorState;
import interactive.InteractiveViewModel;
import calendar.ui.dialogs.MonthCalendarData;
import calendar.ui.dialogs.MonthGridInfo;
import calendar.ui.dialogs.MonthNavInfo;
import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import id.CalendarLabelInfo;
import kotlin.NoWhenBranchMatchedException;
import app.calendar.logging.Logger2;
import text.StringReplacer;
import kotlin.text.StringsKt;
import uitext.ResourceText;
import uitext.TextItem;
import uitext.UiText;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MonthlyCellLoader extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The first list argument in variants 1 and 2, or the second argument in variant 0. It is
     * passed through unchanged.
     */
    public List list;
    /**
     * Holds CalendarNotes2 in variant 0 and the month DataResult in variants 1 and 2.
     */
    public Object primary;
    /**
     * Holds a List in variant 0 and the second DataResult in variants 1 and 2; the latter feeds
     * CalendarLabelInfo.
     */
    public Object secondary;
    /**
     * Holds a CalCell in variant 0 and a CalendarCellSource in variants 1 and 2.
     */
    public Object cell;
    public final int variant;
    /**
     * Cast by variant: CalendarRepository for 0, InteractiveViewModel for 1, MainViewModel
     * otherwise. An owner of the wrong type throws ClassCastException on the first invoke.
     */
    public final Object owner;

    /**
     * The arity 5 passed to SuspendLambda matches the five parameters of Function5: four inputs
     * plus the completion continuation.
     */
    public MonthlyCellLoader(Object obj, Continuation continuation2, int i) {
        super(5, continuation2);
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.variant) {
            case 0: {
                CalendarNotes2 calendarNotes2 = (CalendarNotes2) obj;
                List list = (List) obj2;
                List list2 = (List) obj3;
                CalCell calCell = (CalCell) obj4;
                Continuation continuation2 = (Continuation) obj5;
                MonthlyCellLoader loader = new MonthlyCellLoader((CalendarRepository) this.owner, continuation2, 0);
                loader.primary = calendarNotes2;
                loader.list = list;
                loader.secondary = list2;
                loader.cell = calCell;
                return loader.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                DataResult dataResult = (DataResult) obj;
                DataResult dataResult2 = (DataResult) obj2;
                List list3 = (List) obj3;
                CalendarCellSource calendarCellSource = (CalendarCellSource) obj4;
                Continuation continuation22 = (Continuation) obj5;
                MonthlyCellLoader loader = new MonthlyCellLoader((InteractiveViewModel) this.owner, continuation22, 1);
                loader.primary = dataResult;
                loader.secondary = dataResult2;
                loader.list = list3;
                loader.cell = calendarCellSource;
                return loader.invokeSuspend(Unit.INSTANCE);
            }
            // Any variant other than 0 or 1 takes the MainViewModel path, and its copy is created
            // with variant 2.
            default: {
                DataResult dataResult3 = (DataResult) obj;
                DataResult dataResult4 = (DataResult) obj2;
                List list4 = (List) obj3;
                CalendarCellSource calendarCellSource2 = (CalendarCellSource) obj4;
                Continuation continuation23 = (Continuation) obj5;
                MonthlyCellLoader loader = new MonthlyCellLoader((MainViewModel) this.owner, continuation23, 2);
                loader.primary = dataResult3;
                loader.secondary = dataResult4;
                loader.list = list4;
                loader.cell = calendarCellSource2;
                return loader.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts empty and is replaced only when a next label can be built. It stays "" at
        // December of the last allowed year, or when no short month name exists for the locale.
        String nextLabel = "";
        Object owner = this.owner;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CalendarNotes2 notes = (CalendarNotes2) this.primary;
                List list = this.list;
                List list2 = (List) this.secondary;
                CalCell calCell = (CalCell) this.cell;
                // A null CalCell is replaced by a new empty one, so CalendarCellItem always
                // receives a cell.
                CalCell cell = calCell == null
                        ? new CalCell()
                        : calCell;
                // The notes are turned into a list by the repository before being placed in the
                // item.
                List noteList = ((CalendarRepository) owner).getNoteList(notes);
                return new CalendarCellItem(cell, list, noteList, "", list2);
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DataResult dataResult = (DataResult) this.primary;
                DataResult dataResult2 = (DataResult) this.secondary;
                List list = this.list;
                CalendarCellSource cellSource = (CalendarCellSource) this.cell;
                // Dispatches on the position of status in its enum: 0 uses the data, 1 builds an
                // error, 2 gives EmptyState, and any other position throws
                // NoWhenBranchMatchedException. Reordering that enum's constants changes which
                // branch runs.
                int ordinal = dataResult.status.ordinal();
                Throwable error = dataResult.error;
                Object state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        state = EmptyState.INSTANCE;
                    } else {
                        String message;
                        // Prefers the localized message and falls back to getMessage when that is
                        // null. With no error at all, message stays null. For example, new
                        // Exception("x") gives "x", because getLocalizedMessage defaults to
                        // getMessage.
                        if (error == null || (message = error.getLocalizedMessage()) == null) {
                            message = error != null ? error.getMessage() : null;
                        }
                        UiText text;
                        // A null message falls back to a resource-based text, so ErrorState always
                        // carries some UiText.
                        if (message != null) {
                            text = new TextItem(message);
                        } else {
                            text = new ResourceText(2131951993, new Object[0]);
                        }
                        state = new ErrorState(text);
                    }
                } else {
                    // A success status whose data is null is not shown as empty; it goes to the
                    // same error handling as status 1.
                    MonthData monthData = (MonthData) dataResult.data;
                    if (monthData != null) {
                        int year = monthData.year;
                        int month = monthData.month;
                        Logger2.debug("getAccountSettingsFlow getMonthlyArrangedCalCell year: " + year + "   month: " + month);
                        AccountSettings accountSettings = monthData.accountSettings;
                        // Calendar style 2 asks the repository for a column count based on year,
                        // month and first weekday. Every other style uses a fixed 7-column week
                        // grid.
                        boolean compactStyle = accountSettings.getCalendarStyle() == 2;
                        int firstDayOfWeek = accountSettings.getCalendarFirstDayOfWeek();
                        InteractiveViewModel viewModel = (InteractiveViewModel) owner;
                        int columns;
                        if (compactStyle) {
                            columns = ((CalendarRepository) viewModel.repository).getColumnCount(year, month, firstDayOfWeek);
                        } else {
                            columns = 7;
                        }
                        CalendarRepository repository = (CalendarRepository) viewModel.repository;
                        String calendarName = repository.getCalendarName();
                        List cells = monthData.cells;
                        // Integer division, so any remainder is dropped: 35 cells over 7 columns
                        // gives 5 rows, and 37 cells also gives 5. columns must be above zero
                        // here.
                        int rows = cells.size() / columns;
                        boolean matches = StringsKt.equals("singapore", "malaysia", false);
                        ResourceText title = new ResourceText(2131951798, new Object[0]);
                        AdsShowDecision adsShowDecision = viewModel.getAdsShowDecision();
                        List dayItems = monthData.dayItems;
                        MonthGridInfo gridInfo = new MonthGridInfo(accountSettings, columns, rows, calendarName, matches, cells, dayItems, list, title, adsShowDecision);
                        CalendarLabelInfo labelInfo = new CalendarLabelInfo(dataResult2, accountSettings, calendarName);
                        int minYear = viewModel.minYear;
                        // hasPrevious is false only for January of minYear. With minYear 2000,
                        // January 2000 gives false, while February 2000 and January 2001 give
                        // true.
                        boolean hasPrevious = month != 1 || year != minYear;
                        int maxYear = viewModel.maxYear;
                        // The mirror case: only December of maxYear disables moving forward.
                        boolean hasNext = month != 12 || year != maxYear;
                        String previousLabel;
                        if (month == 1) {
                            // January goes back to the previous year, shown only while inside the range.
                            int previousYear = year - 1;
                            // With minYear 2000 and January 2000, previousYear 1999 is below the
                            // range, so the label is empty. January 2001 gives "2000".
                            if (previousYear < minYear) {
                                previousLabel = "";
                            } else {
                                previousLabel = String.valueOf(previousYear);
                            }
                        } else {
                            // month is 1-based here but Calendar.MONTH is 0-based, hence month -
                            // 1. Setting the day to 1 before add keeps the date valid whatever
                            // today's day is. For example, year 2024 and month 3 set March 1 and
                            // step back to February.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.add(Calendar.MONTH, -1);
                            // getDisplayName returns null when the locale has no short name for
                            // the month; that case leaves the label empty.
                            String displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, repository.getLocale());
                            if (displayName == null) {
                                previousLabel = "";
                            } else {
                                // Dots are stripped and the text is upper-cased with Locale.ROOT,
                                // so the result does not depend on the device's default casing
                                // rules. A short name "Feb" becomes "FEB".
                                previousLabel = StringReplacer.replace(displayName, ".", "").toUpperCase(Locale.ROOT);
                            }
                        }
                        if (month == 12) {
                            // December goes on to the next year, shown only while inside the range.
                            int nextYear = year + 1;
                            // With maxYear 2030, December 2029 gives "2030", while December 2030
                            // keeps nextLabel empty.
                            if (nextYear <= maxYear) {
                                nextLabel = String.valueOf(nextYear);
                            }
                        } else {
                            // January to November never crosses a year boundary here, because
                            // December is handled above. Month 11 of 2024 steps forward to
                            // December 2024.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.add(Calendar.MONTH, 1);
                            String displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, repository.getLocale());
                            if (displayName != null) {
                                nextLabel = StringReplacer.replace(displayName, ".", "").toUpperCase(Locale.ROOT);
                            }
                        }
                        // Bundles the month position, both move flags and both neighbour labels
                        // for the navigation display.
                        MonthNavInfo navInfo = new MonthNavInfo(year, month, hasPrevious, hasNext, previousLabel, nextLabel);
                        Locale locale = repository.getLocale();
                        Map dataMap = monthData.dataMap;
                        state = new MonthCalendarData(gridInfo, labelInfo, navInfo, dataMap, locale, cellSource);
                    } else {
                        String message;
                        if (error == null || (message = error.getLocalizedMessage()) == null) {
                            message = error != null ? error.getMessage() : null;
                        }
                        UiText text;
                        if (message != null) {
                            text = new TextItem(message);
                        } else {
                            text = new ResourceText(2131951993, new Object[0]);
                        }
                        state = new ErrorState(text);
                    }
                }
                return state;
            }
            // Same pipeline as variant 1, except that the owner is a MainViewModel and the year
            // bounds come from getYearRange(), index 0 as minimum and index 1 as maximum.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                DataResult dataResult = (DataResult) this.primary;
                DataResult dataResult2 = (DataResult) this.secondary;
                List list = this.list;
                CalendarCellSource cellSource = (CalendarCellSource) this.cell;
                // The same enum position mapping as variant 1: 0 for data, 1 for error, 2 for
                // empty.
                int ordinal = dataResult.status.ordinal();
                Throwable error = dataResult.error;
                Object state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        state = EmptyState.INSTANCE;
                    } else {
                        String message;
                        if (error == null || (message = error.getLocalizedMessage()) == null) {
                            message = error != null ? error.getMessage() : null;
                        }
                        UiText text;
                        if (message != null) {
                            text = new TextItem(message);
                        } else {
                            text = new ResourceText(2131951993, new Object[0]);
                        }
                        state = new ErrorState(text);
                    }
                } else {
                    MonthData monthData = (MonthData) dataResult.data;
                    if (monthData != null) {
                        int year = monthData.year;
                        int month = monthData.month;
                        Logger2.debug("getAccountSettingsFlow getMonthlyArrangedCalCell year: " + year + "   month: " + month);
                        AccountSettings accountSettings = monthData.accountSettings;
                        // Style 2 again selects the repository-computed column count; otherwise
                        // the grid uses 7 columns.
                        boolean compactStyle = accountSettings.getCalendarStyle() == 2;
                        int firstDayOfWeek = accountSettings.getCalendarFirstDayOfWeek();
                        MainViewModel viewModel = (MainViewModel) owner;
                        int columns;
                        if (compactStyle) {
                            columns = ((CalendarRepository) viewModel.repository).getColumnCount(year, month, firstDayOfWeek);
                        } else {
                            columns = 7;
                        }
                        CalendarRepository repository = (CalendarRepository) viewModel.repository;
                        String calendarName = repository.getCalendarName();
                        List cells = monthData.cells;
                        // Truncating division as in variant 1, so a partial last row is dropped;
                        // columns must be above zero.
                        int rows = cells.size() / columns;
                        boolean matches = StringsKt.equals("singapore", "malaysia", false);
                        ResourceText title = new ResourceText(2131951798, new Object[0]);
                        AdsShowDecision adsShowDecision = viewModel.getAdsShowDecision();
                        List dayItems = monthData.dayItems;
                        MonthGridInfo gridInfo = new MonthGridInfo(accountSettings, columns, rows, calendarName, matches, cells, dayItems, list, title, adsShowDecision);
                        CalendarLabelInfo labelInfo = new CalendarLabelInfo(dataResult2, accountSettings, calendarName);
                        // getYearRange() is called anew for each bound check, so a range that
                        // changes between calls could give mixed bounds within one pass.
                        boolean hasPrevious = month != 1 || year != viewModel.getYearRange()[0];
                        boolean hasNext = month != 12 || year != viewModel.getYearRange()[1];
                        String previousLabel;
                        if (month == 1) {
                            // January goes back to the previous year, shown only while inside the range.
                            int previousYear = year - 1;
                            // previousYear is compared with the lower bound, index 0, so January
                            // of the first allowed year gets an empty label.
                            if (previousYear < viewModel.getYearRange()[0]) {
                                previousLabel = "";
                            } else {
                                previousLabel = String.valueOf(previousYear);
                            }
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.add(Calendar.MONTH, -1);
                            String displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, repository.getLocale());
                            if (displayName == null) {
                                previousLabel = "";
                            } else {
                                previousLabel = StringReplacer.replace(displayName, ".", "").toUpperCase(Locale.ROOT);
                            }
                        }
                        if (month == 12) {
                            // December goes on to the next year, shown only while inside the range.
                            int nextYear = year + 1;
                            // Index 1 is the upper bound: December of the last allowed year leaves
                            // nextLabel as "".
                            if (nextYear <= viewModel.getYearRange()[1]) {
                                nextLabel = String.valueOf(nextYear);
                            }
                        } else {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, 1);
                            calendar.add(Calendar.MONTH, 1);
                            String displayName = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, repository.getLocale());
                            // As in variant 1, a null display name leaves nextLabel at its empty
                            // default.
                            if (displayName != null) {
                                nextLabel = StringReplacer.replace(displayName, ".", "").toUpperCase(Locale.ROOT);
                            }
                        }
                        MonthNavInfo navInfo = new MonthNavInfo(year, month, hasPrevious, hasNext, previousLabel, nextLabel);
                        Locale locale = repository.getLocale();
                        Map dataMap = monthData.dataMap;
                        // The locale in the state matches the one used for the month labels, since
                        // both come from repository.getLocale().
                        state = new MonthCalendarData(gridInfo, labelInfo, navInfo, dataMap, locale, cellSource);
                    } else {
                        String message;
                        if (error == null || (message = error.getLocalizedMessage()) == null) {
                            message = error != null ? error.getMessage() : null;
                        }
                        UiText text;
                        if (message != null) {
                            text = new TextItem(message);
                        } else {
                            text = new ResourceText(2131951993, new Object[0]);
                        }
                        state = new ErrorState(text);
                    }
                }
                // Returns MonthCalendarData, ErrorState or EmptyState; any other status position
                // has already thrown.
                return state;
            }
        }
    }
}
