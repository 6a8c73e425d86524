/*
 * Declares the storage operations the calendar code calls to write, delete and read calendar
 * years, months, cells, festivals, holidays, long weekends, Chinese zodiac months, regions,
 * birthdays and note upload caches. The operations come in two kinds: one-shot operations that
 * take a Continuation and return Object, and observe operations that return a Flow. The jobs in
 * this package show how some of the writes are carried out against Room.
 */
package app.calendar.store;

import kotlinx.coroutines.flow.Flow;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public interface CalendarDataStore {
    /**
     * Each method that ends in a Continuation parameter is the Java form of a Kotlin suspend
     * function. The Object it returns is either the result or the COROUTINE_SUSPENDED marker, and
     * when it suspends, the real result comes back through the continuation.
     */
    Object clearCalendarCache(Continuation continuation);
    Object clearChineseZodiacMonths(Continuation continuation);
    Object clearNotesUploadCache(Continuation continuation);
    Object deleteAllFestivals(Continuation continuation);
    Object deleteBirthdays(Continuation continuation);
    Object getBirthdayByDateKey(String dateKey, Continuation continuation);
    Object deleteCalendarNotesCache(Continuation continuation);
    Object deleteLongWeekendsByYear(int year, Continuation continuation);
    Object deleteMonthsByYearLocale(int year, String locale, Continuation continuation);
    Object deleteNotesByDate(Calendar calendar, Continuation continuation);
    Object deleteRegion(String code, Continuation continuation);
    /**
     * The list parameters here are raw ArrayList or List types, so the compiler does not check
     * element types and callers must pass the element type the implementation expects.
     */
    Object insertBirthdayEntries(ArrayList list, Continuation continuation);
    Object insertBirthdays(List list, Continuation continuation);
    Object insertCalendarCells(ArrayList list, Continuation continuation);
    Object insertChineseZodiacMonths(List list, Continuation continuation);
    Object insertLongWeekends(ArrayList list, Continuation continuation);
    Object insertNotesUploadCache(CalendarNotesUploadCacheRoom calendarNotesUploadCacheRoom, Continuation continuation);
    Object insertRegions(ArrayList list, Continuation continuation);
    /**
     * The observe methods take no continuation, so they can be called from ordinary code. Their
     * values arrive only as the returned Flow is collected.
     */
    Flow observeAllYears();
    Flow observeBirthdayByKey(String key);
    Flow observeBirthdays(ArrayList list);
    Flow observeCellsByMonth(int year, int month);
    Flow observeCellsByYear(int year);
    Flow observeCellsByYearMonth(int year, int month);
    Flow observeChineseZodiacByYear(int year, String locale, boolean flag);
    Flow observeHolidaysByYearMonth(int year, int month);
    Flow observeLongWeekendsByYear(int year);
    Flow observeLunarMonth(int year, int month);
    Flow observeMonthByDate(Calendar calendar);
    Flow observeMonthsByYear(int year);
    Flow observeNotesByDate(String date);
    Flow observeRegionByCode(String code);
    Flow observeYears();
    Object queryCalendarMonth(Calendar calendar, Continuation continuation);
    Object queryRegionByCode(String code, Continuation continuation);
    Object replaceRegions(String locale, List list, Continuation continuation);
    Object saveBirthdayCache(BirthdayCache birthdayCache, Continuation continuation);
    Object saveCalendarMonth(Calendar calendar, String locale, boolean flag, Continuation continuation);
    Object saveCalendarYear(CalYear calYear, String locale, Continuation continuation);
    Object saveChineseZodiacMonths(List list, String locale, Continuation continuation);
    Object saveFestivals(FestYear festYear, String locale, Continuation continuation);
    Object saveLongWeekend(LongWeekendLocalisedData longWeekendLocalisedData, String locale, boolean flag, Continuation continuation);
    Object saveRegions(List list, String locale, Continuation continuation);
    /**
     * Unlike saveCalendarYear, this receives only a year number and a locale, so the data it saves
     * cannot come from its arguments.
     */
    Object saveYearCalendar(int year, String locale, Continuation continuation);
    Object upsertBirthdayCache(String key, String value, boolean flag, Continuation continuation);
}
