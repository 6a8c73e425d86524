/*
 * Reads the device's calendars and their event instances from the Android calendar provider and
 * turns them into NcCalendarAccount and NcCalendarEvent objects. Recurring events are expanded
 * with RFC 5545 rules and events are grouped by start day. It also builds flows over a preferences
 * DataStore (colour map values and a debounced stream) and keeps loading and checksum state in
 * state flows. The constructor wires these flows and starts two background jobs in the caller's
 * scope. Event loading for the observer interface is handed to CalendarEventLoader2, which gets
 * this repository.
 */
package app.calendar2;

import com.google.gson.Gson;
import kotlinx.coroutines.flow.Flow;
import org.dmfs.rfc5545.DateTime;
import org.dmfs.rfc5545.recur.RecurrenceRule;
import org.dmfs.rfc5545.recur.RecurrenceRuleIterator;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.velrobex.calendar2u.data.model.NcCalendarAccount;
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;
import com.velrobex.yunocalendar.revamp.data.local.prefs.ThirdPartyCalendarRepositoryImpl$userDefinedCalendarAccountColorMapType$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.dmfs.rfc5545.recur.InvalidRecurrenceRuleException;

import analytics.Analytics;
import interactive.CombinedFlow;
import app.calendar.logging.Logger2;
import reporting.ErrorLogger;

/**
 * Implements SettingsObserver; getEventsFlow, loadEvents(List, Continuation) and toCalendarCells
 * are its overrides, while the static loadAccounts and the Context-taking loadEvents do the
 * provider reads.
 */
public final class CalendarAccountRepository implements SettingsObserver {
    public final kotlinx.coroutines.CoroutineScope externalScope;
    public final Gson gson;
    public final Context context;
    public final Flow colorMapState;
    public final Flow colorMapStateFlow;
    /**
     * Created empty in the constructor and handed out by getEventListAccumulatedFlatMap, so
     * callers share this one list instance.
     */
    public final ArrayList cachedEvents;
    public final Flow debouncedFlow;
    /**
     * Starts at 0; longState is its read-only view, and getEventListAccumulatedFlattened hands out
     * this writable flow, so writes through it reach longState collectors.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableLongState;
    public final kotlinx.coroutines.flow.StateFlow longState;
    /**
     * Starts false; flagState is its read-only view, and getIsLoading and getLoadingState both
     * return this same flow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableFlagState;
    public final kotlinx.coroutines.flow.StateFlow flagState;

    public final androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> otherSharedPreferencesDataStore;

    /**
     * Column 0 (_id) is read by position in loadAccounts, so the account name must stay at index 1
     * and the other names must keep the order that the index fields below assume.
     */
    public final String[] projection;

    /**
     * These indexes point into the event projection built in loadEvents, not into projection;
     * column 0 there (event_id) is read by position.
     */
    public final int uidColumn;

    public final int titleColumn;
    public final int descriptionColumn;
    public final int colorIndexColumn;
    public final int locationColumn;
    public final int startColumn;
    public final int endColumn;
    public final int allDayColumn;
    public final int durationColumn;
    public final int rruleColumn;
    public final int rdateColumn;
    public final int exruleColumn;
    public final int exdateColumn;

    /**
     * These indexes point into projection; reordering either side breaks the getString/getInt
     * reads in loadAccounts.
     */
    public final int accountNameColumn;
    public final int displayNameColumn;
    public final int ownerColumn;
    public final int accountTypeColumn;
    public final int accessLevelColumn;
    public final int primaryColumn;
    public final int colorColumn;

    /**
     * Generic map type passed to Gson in updateColorMap so the map is serialized with its declared
     * key and value types.
     */
    public final Type mapType;

    public CalendarAccountRepository(Context context, Gson gson, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> otherSharedPreferencesDataStore, kotlinx.coroutines.CoroutineScope externalScope) {
        super();
        this.context = context;
        this.gson = gson;
        this.otherSharedPreferencesDataStore = otherSharedPreferencesDataStore;
        this.externalScope = externalScope;

        // Both jobs get this repository and run in externalScope, so cancelling that scope also
        // cancels them.
        kotlinx.coroutines.BuildersKt.launch(externalScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedFlowStarter(this, null));
        kotlinx.coroutines.BuildersKt.launch(externalScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TimedRefreshJob(this, null));

        // Each index assigned below must match its string's position here; for example colorColumn
        // 7 reads "calendar_color".
        projection = new String[]{"_id", "account_name", "calendar_displayName", "ownerAccount", "account_type", "calendar_access_level", "isPrimary", "calendar_color"};
        accountNameColumn = 1;
        displayNameColumn = 2;
        ownerColumn = 3;
        accountTypeColumn = 4;
        accessLevelColumn = 5;
        primaryColumn = 6;
        colorColumn = 7;
        // getType() on this helper instance supplies the generic map Type stored in mapType.
        Type type = new ThirdPartyCalendarRepositoryImpl$userDefinedCalendarAccountColorMapType$1().getType();
        mapType = type;
        Flow data = otherSharedPreferencesDataStore.getData();
        PreferencesFlowLambda lambda = new PreferencesFlowLambda(3, 3, null);
        // mapLatest cancels an unfinished ColorMapStateTransform when a newer preferences value
        // arrives, so only the latest value produces output.
        this.colorMapState = kotlinx.coroutines.flow.FlowKt.mapLatest(new CombinedFlow(6, data, lambda), new ColorMapStateTransform(this, null));
        Flow data2 = otherSharedPreferencesDataStore.getData();
        PreferencesFlowLambda lambda2 = new PreferencesFlowLambda(3, 4, null);
        // Same DataStore source with a different PreferencesFlowLambda; distinctUntilChanged drops
        // a result equal to the one just before it.
        this.colorMapStateFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.mapLatest(new CombinedFlow(6, data2, lambda2), new ColorMapFlowTransform(this, null)));
        Flow data3 = otherSharedPreferencesDataStore.getData();
        PreferencesFlowLambda lambda3 = new PreferencesFlowLambda(3, 2, null);
        CombinedFlow preferencesFlow = new CombinedFlow(6, data3, lambda3);
        CombinedFlow repositoryFlow = new CombinedFlow(3, preferencesFlow, this);
        // Emits only after 500 ms without a new value: three updates 100 ms apart give one
        // emission, 500 ms after the last, and equal consecutive results are then dropped.
        this.debouncedFlow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.debounce(repositoryFlow, 500L));
        this.cachedEvents = new ArrayList();
        this.mutableLongState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
        this.longState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableLongState);
        this.mutableFlagState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.flagState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableFlagState);

        // Must match eventProjection in loadEvents: uidColumn 1 is "uid2445" and rruleColumn 10 is
        // "rrule", for example.
        uidColumn = 1;
        titleColumn = 2;
        descriptionColumn = 3;
        colorIndexColumn = 4;
        locationColumn = 5;
        startColumn = 6;
        endColumn = 7;
        allDayColumn = 8;
        durationColumn = 9;
        rruleColumn = 10;
        rdateColumn = 11;
        exruleColumn = 12;
        exdateColumn = 13;
    }

    /**
     * Queries every calendar row (empty selection, no arguments, no sort order) and adds one
     * account per row. An SQLiteException is printed and reported, and a SecurityException is
     * ignored; either way the accounts collected so far are sorted and returned, which is an empty
     * list when the query itself fails.
     */
    public static final ArrayList loadAccounts(CalendarAccountRepository repository, Context context) {
        ArrayList accounts = new ArrayList();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CalendarContract.Calendars.CONTENT_URI;
            Cursor cursor = contentResolver.query(uri, repository.projection, "", null, null);
            // A null cursor skips the loop and leaves the list empty.
            if (cursor != null) {
                try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    String accountName = cursor.getString(repository.accountNameColumn);
                    String displayName = cursor.getString(repository.displayNameColumn);
                    String ownerAccount = cursor.getString(repository.ownerColumn);
                    String accountType = cursor.getString(repository.accountTypeColumn);
                    String accessLevel = cursor.getString(repository.accessLevelColumn);
                    int primaryValue = cursor.getInt(repository.primaryColumn);
                    int color = cursor.getInt(repository.colorColumn);

                    // Only the value 1 counts as primary; every other value gives false.
                    boolean primary = primaryValue == 1;
                    // These branches only log: every row, whatever its account type and including
                    // a null type, becomes an account.
                    if (accountType != null && accountType.contentEquals("com.osp.app.signin")) {
                        Logger2.log("com.osp.app.signin calendar accountType found");
                    } else if (accountType != null && !accountType.contentEquals("com.google")) {
                        Logger2.log(accountType + " non Google-calendar accountType found.");
                    }
                    NcCalendarAccount ncCalendarAccount = new NcCalendarAccount(id, accountName, displayName, ownerAccount, accountType, accessLevel, primary, color);
                    accounts.add(ncCalendarAccount);
                }
                } finally {
                // The finally block closes the cursor even when reading a row throws.
                cursor.close();
                }
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
            ErrorLogger.report(e);
        } catch (SecurityException e2) {
            // without calendar permission the list stays empty
        }
        // Orders by NcCalendarAccount's natural ordering; unlike the final sort in loadEvents,
        // this call has no catch of its own.
        kotlin.collections.CollectionsKt.sort(accounts);
        return accounts;

    }

    /**
     * The Instances URI carries the window in its path, and each account is queried with its
     * calendar id, owner and name as bound arguments. Rows without an rrule become one event each,
     * and the first row of a recurring event is expanded into every occurrence in the window. The
     * list is sorted at the end.
     */
    public final ArrayList loadEvents(Context context, Calendar startCalendar, Calendar endCalendar, List accounts) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI needs begin and end millis appended as path segments; the provider
        // expands instances for that range.
        ContentUris.appendId(builder, startCalendar.getTimeInMillis());
        ContentUris.appendId(builder, endCalendar.getTimeInMillis());
        Uri uri = builder.build();
        String[] eventProjection = new String[]{"event_id", "uid2445", "title", "description",
                "displayColor", "eventLocation", "dtstart", "dtend", "allDay",
                "duration", "rrule", "rdate", "exrule", "exdate"};
        ArrayList result = new ArrayList();

        // A null list throws NullPointerException here, which the Exception branch catches, giving
        // an empty result.
        int count = 0;
        try {
            count = accounts.size();
        } catch (SecurityException e) {
            e.printStackTrace();
            ErrorLogger.report(e);
            return result;
        } catch (SQLiteException e2) {
            e2.printStackTrace();
            ErrorLogger.report(e2);
            return result;
        } catch (Exception e3) {
            e3.printStackTrace();
            ErrorLogger.report(e3);
            return result;
        }
        // An exception for one account returns the list at once, so later accounts are skipped.
        for (int k = 0; k < count; k++) {
            try {
            Logger2.log("getCalendarEvents account " + k + ": " + ((NcCalendarAccount) accounts.get(k)).getLabel());
            long startMillis = startCalendar.getTimeInMillis();
            long endMillis = endCalendar.getTimeInMillis();
            long calendarId = ((NcCalendarAccount) accounts.get(k)).id;
            String ownerAccount = ((NcCalendarAccount) accounts.get(k)).ownerAccount;

            String maskedOwnerAccount = ownerAccount != null ? kotlin.text.StringsKt.replace(ownerAccount, "'", "'", false) : null;
            String accountName = ((NcCalendarAccount) accounts.get(k)).accountName;
            String maskedAccountName = accountName != null ? kotlin.text.StringsKt.replace(accountName, "'", "'", false) : null;
            // account values are passed as selection arguments
            StringBuilder where = new StringBuilder();
            where.append("begin >= " + startMillis + " and begin <= " + endMillis + " and visible = 1 and deleted != 1");
            where.append(" and calendar_id = ? and ownerAccount = ? and account_name = ?");
            // Both begin bounds are inclusive, so an instance beginning exactly at endMillis is
            // included.
            String selection = where.toString();
            // String.valueOf turns a null owner or account name into the text "null", which is the
            // value then matched.
            String[] selectionArgs = new String[]{String.valueOf(calendarId), String.valueOf(maskedOwnerAccount), String.valueOf(maskedAccountName)};
            // Ascending dtstart means the first row of a recurring event is the one that triggers
            // its expansion below.
            String sortOrder = "dtstart ASC";
            Cursor cursor = contentResolver.query(uri, eventProjection, selection, selectionArgs, sortOrder);
            try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    long uid2445 = cursor.getLong(uidColumn);
                    String eventTitle = cursor.getString(titleColumn);
                    String description = cursor.getString(descriptionColumn);
                    int color;
                    try {
                        // If reading displayColor throws IllegalArgumentException, the row falls
                        // back to the holo green colour and the error is sent to Analytics, with
                        // or without its message.
                        color = cursor.getInt(colorIndexColumn);
                    } catch (IllegalArgumentException e) {
                        color = androidx.core.content.ContextCompat.getColor(context, android.R.color.holo_green_light);
                        if (TextUtils.isEmpty(e.getMessage())) {
                            Analytics.logEvent(context, "Error", "CalendarEventUtil (displayColor) - no message");
                        } else {
                            Analytics.logEvent(context, "Error", "CalendarEventUtil (displayColor) - " + e.getMessage());
                        }
                    }
                    String location = cursor.getString(locationColumn);
                    long eventStart = cursor.getLong(startColumn);
                    long eventEnd = cursor.getLong(endColumn);
                    int allDayInt = cursor.getInt(allDayColumn);
                    String durStr = cursor.getString(durationColumn);

                    String rrule = cursor.getString(rruleColumn);
                    String rdate = cursor.getString(rdateColumn);
                    String exrule = cursor.getString(exruleColumn);
                    String exdate = cursor.getString(exdateColumn);
                    // A null or empty rrule means a single event: dtstart fills both start fields
                    // and dtend both end fields.
                    if (rrule == null || rrule.length() == 0) {
                        // Null text columns become empty strings, so the event never receives null
                        // text from this branch.
                        String titleStr = eventTitle == null ? "" : eventTitle;
                        String descriptionStr = description == null ? "" : description;
                        String locationStr = location == null ? "" : location;
                        String durStr2 = durStr == null ? "" : durStr;
                        String ruleStr = rrule == null ? "" : rrule;
                        String rdateStr = rdate == null ? "" : rdate;
                        String exRuleStr = exrule == null ? "" : exrule;
                        String exDateStr = exdate == null ? "" : exdate;
                        NcCalendarAccount ncCalendarAccount = (NcCalendarAccount) accounts.get(k);
                        NcCalendarEvent ncCalendarEvent = new NcCalendarEvent(eventId, uid2445, titleStr, descriptionStr, color, locationStr, eventStart, eventStart, eventEnd, eventEnd,
                                allDayInt, durStr2, ruleStr, rdateStr, exRuleStr, exDateStr, ncCalendarAccount);
                        result.add(ncCalendarEvent);
                    } else {
                        // a recurring event is expanded only once
                        boolean alreadyAdded = false;
                        // The scan covers the whole result, earlier accounts included. A weekly
                        // event with 4 instances in the window returns 4 rows: the first is
                        // expanded and the other 3 are skipped.
                        int index = 0;
                        int size = result.size();
                        while (index < size) {
                            if (((NcCalendarEvent) result.get(index)).getEventId() == eventId) {
                                alreadyAdded = true;
                            }
                            index++;
                        }
                        if (!alreadyAdded) {
                            try {
                                // A malformed rule throws InvalidRecurrenceRuleException, caught
                                // below, so only this event is dropped and the cursor loop goes
                                // on.
                                RecurrenceRule rule = new RecurrenceRule(rrule);
                                DateTime ruleStart = new DateTime(eventStart);
                                Object dateTimeStatic = DateTime.UTC;
                                endCalendar.getTimeInMillis();
                                // The iterator is anchored at the event's own dtstart, and
                                // fastForward then skips occurrences before startMillis.
                                RecurrenceRuleIterator iterator = rule.iterator(ruleStart);
                                iterator.fastForward(startMillis);
                                // A fresh id per expanded event lets the log lines of its
                                // occurrences be grouped.
                                String uuid = UUID.randomUUID().toString();
                                // infinite rules yield at most 1000 instances
                                int remaining = 1000;

                                // Iteration skips the instances before startCalendar, and the
                                // endCalendar check below ends it.
                                while (iterator.hasNext()) {
                                    // Only infinite rules use the counter; a finite rule ends when
                                    // hasNext turns false or an occurrence passes endCalendar.
                                    if (rule.isInfinite()) {
                                        if (remaining <= 0) {
                                            break;
                                        }
                                        --remaining;
                                    }
                                    DateTime instanceTime = iterator.nextDateTime();
                                    // Occurrences come in ascending order, so the first one past
                                    // the window end means every later one is past it too.
                                    if (instanceTime.getTimestamp() > endCalendar.getTimeInMillis()) {
                                        break;
                                    }
                                    Logger2 logger = Logger2.getLogger();
                                    String eventStartText = android.support.v4.media.session.a_2.O(android.support.v4.media.session.a_2.y0(eventStart), "yyyyMMdd HH:mm:ss");
                                    String eventEndText = android.support.v4.media.session.a_2.O(android.support.v4.media.session.a_2.y0(eventEnd), "yyyyMMdd HH:mm:ss");
                                    logger.f(uuid + " " + eventTitle + " Repetitive Event Next Instance: " + instanceTime + "  start: " + eventStartText + "  end: " + eventEndText + "  duration: " + durStr);
                                    Calendar defaultCalendar = Calendar.getInstance();
                                    defaultCalendar.setTimeInMillis(eventStart);
                                    // The shift depends only on the zone's raw offset (without
                                    // daylight saving) and the event's start hour of day (Calendar
                                    // field 11). In UTC-5 the limit is 24 - 5 = 19, so a 20:00
                                    // start moves forward one day. In UTC+9, a start hour below 9,
                                    // such as 08:00, moves back one day. In UTC the limit is 24,
                                    // so nothing moves.
                                    long next = instanceTime.getTimestamp();
                                    int rawOffset = TimeZone.getDefault().getRawOffset();

                                    // shifts the instance by one day depending on the zone offset and the event's start hour
                                    if (rawOffset <= 0) {
                                        int hourLimit = 24 + (TimeZone.getDefault().getRawOffset() / 3600000);
                                        if (hourLimit < defaultCalendar.get(11)) {
                                            next += TimeUnit.DAYS.toMillis(1L);
                                        }
                                    } else if (TimeZone.getDefault().getRawOffset() / 3600000 > defaultCalendar.get(11)) {
                                        next -= TimeUnit.DAYS.toMillis(1L);
                                    }
                                    // With a null or blank duration this stays 0.
                                    long oneOccurrenceDurationTime = 0L;
                                    if (durStr != null) {
                                        if (kotlin.text.StringsKt.isBlank(durStr)) {
                                            int toMillis = Vh.a_2.d;
                                            oneOccurrenceDurationTime = 0L;
                                        } else {
                                            String tryDurationString = durStr;
                                            // time units without the "T" designator get "PT" instead of "P"
                                            if (kotlin.text.StringsKt.contains(durStr, "S", false) || kotlin.text.StringsKt.contains(durStr, "H", false) || kotlin.text.StringsKt.contains(durStr, "M", false)) {
                                                if (!kotlin.text.StringsKt.contains(durStr, "T", false)) {
                                                    tryDurationString = kotlin.text.StringsKt.replace(durStr, "P", "PT", false);
                                                }
                                            }
                                            int toMillis = Vh.a_2.d;
                                            oneOccurrenceDurationTime = a.a_2.I(tryDurationString);
                                        }
                                    } else {
                                        int toMillis = Vh.a_2.d;
                                    }
                                    // The occurrence end comes from the shifted start, not from
                                    // dtend, so it follows the same one-day shift.
                                    long occurrenceEndTime = next + Vh.a_2.c(oneOccurrenceDurationTime);

                                    String titleStr = eventTitle == null ? "" : eventTitle;
                                    String descriptionStr = description == null ? "" : description;
                                    String locationStr = location == null ? "" : location;
                                    String durationStr = durStr == null ? "" : durStr;
                                    String rdateStr = rdate == null ? "" : rdate;
                                    String exRuleStr = exrule == null ? "" : exrule;
                                    String exDateStr = exdate == null ? "" : exdate;
                                    NcCalendarAccount ncCalendarAccount = (NcCalendarAccount) accounts.get(k);
                                    // Each occurrence repeats the event's id, uid and texts, with
                                    // the shifted start in both start fields and the computed end
                                    // in both end fields.
                                    result.add(new NcCalendarEvent(eventId, uid2445, titleStr, descriptionStr, color,
                                            locationStr, next, next, occurrenceEndTime, occurrenceEndTime, allDayInt,
                                            durationStr, rrule, rdateStr, exRuleStr, exDateStr, ncCalendarAccount));
                                }
                            } catch (InvalidRecurrenceRuleException e7) {
                                e7.printStackTrace();
                                ErrorLogger.report(e7);
                            } catch (IllegalArgumentException e8) {
                                e8.printStackTrace();
                                ErrorLogger.report(e8);
                            }
                        }
                    }
                }
            }
            } finally {
            // Closes the cursor for each account, including when a row throws.
            if (cursor != null) {
                cursor.close();
            }
            }
            } catch (SecurityException e) {
                e.printStackTrace();
                ErrorLogger.report(e);
                return result;
            } catch (SQLiteException e2) {
                e2.printStackTrace();
                ErrorLogger.report(e2);
                return result;
            } catch (Exception e3) {
                e3.printStackTrace();
                ErrorLogger.report(e3);
                return result;
            }
        }
        try {
            // Orders by NcCalendarEvent's natural ordering; if sorting throws, the error is
            // reported and the list is returned unsorted.
            kotlin.collections.CollectionsKt.sort(result);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.report(e);
        }
        return result;
    }


    /**
     * Serializes the map with Gson using mapType and writes the JSON through a DataStore edit run
     * by SaveCalendarAccountColorMap.
     */
    public final Object updateColorMap(HashMap colorMap, kotlin.coroutines.Continuation continuation) {
        String json = this.gson.toJson(colorMap, this.mapType);
        // Throws NullPointerException if Gson returns null, before any edit starts.
        kotlin.jvm.internal.Intrinsics.checkNotNull(json);
        SaveCalendarAccountColorMap saveAction = new SaveCalendarAccountColorMap(this, json, null);
        Object editResult = androidx.datastore.preferences.core.PreferencesKt.edit(this.otherSharedPreferencesDataStore, saveAction, continuation);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Follows the suspend-function convention: the suspended marker is passed up so the caller
        // suspends, and any finished edit reports Unit.
        if (editResult != suspended) {
            editResult = unit;
        }

        if (editResult == suspended) {
            return editResult;
        } else {
            return unit;
        }
    }

    /** Whether two account lists count as the same (SettingsFlowCollector's distinctUntilChanged). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Boolean> sameAccounts = AccountNameLambda.INSTANCE;

    /** The unselected accounts: the first input of the selected-accounts combine. */
    public final Flow getPrimaryFlow() {
        return this.debouncedFlow;
    }

    /** The account colour map: the second input of the selected-accounts combine. */
    public final Flow getSecondaryFlow() {
        return this.colorMapState;
    }

    /** When the event list was last asked for; each new time reloads the events. */
    public final Flow getAuxiliaryFlow() {
        return this.colorMapStateFlow;
    }

    /** The store TimedRefreshJob records the first query time in. */
    public final androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> getRefreshTarget() {
        return this.otherSharedPreferencesDataStore;
    }

    public final kotlinx.coroutines.CoroutineScope getScope() {
        return this.externalScope;
    }

    /** True while the events are reloaded; CalendarEventLoader2 clears it once they are in. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> getIsLoading() {
        // Same flow as getLoadingState, so a value set through either getter is seen by both and
        // by flagState.
        return this.mutableFlagState;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> getLoadingState() {
        return this.mutableFlagState;
    }

    /** The checksum of the last loaded event list; changes whenever a new list is cached. */
    public final kotlinx.coroutines.flow.StateFlow<Long> getAccountsFlow() {
        return this.longState;
    }

    /** The last loaded event list, as the only entry. */
    public final ArrayList getEventListAccumulatedFlatMap() {
        return this.cachedEvents;
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<Long> getEventListAccumulatedFlattened() {
        // The writable flow behind longState; values set here reach getAccountsFlow collectors.
        return this.mutableLongState;
    }

    @SuppressWarnings("unchecked")
    public final List<NcCalendarAccount> loadAccounts(Context context) {
        // Instance overload that passes this repository to the static query, which reads
        // projection and the column indexes from it.
        return loadAccounts(this, context);
    }

    public final void saveLastCalendarEventListQueryTimestamp(androidx.datastore.preferences.core.MutablePreferences preferences) {
        // Takes MutablePreferences, so it must be called inside a DataStore edit; it stores the
        // current wall-clock millis under the query-time key, replacing any earlier value.
        preferences.set(androidx.datastore.preferences.core.PreferencesKeys.longKey("LAST_CALENDAR_EVENT_LIST_QUERY_TIMESTAMP"), System.currentTimeMillis());
    }

    /** Records a new query time after a short wait, which reloads the events. */
    public final Object reloadEvents(kotlin.coroutines.Continuation continuation) {
        // Hands this repository and the continuation to SixSecondDelayContinuationKt and returns
        // its result unchanged, including a suspended marker.
        return SixSecondDelayContinuationKt.sixSecondDelay(this, continuation);
    }

    /** The device calendars whose events are shown, with their colours. */
    @Override
    public final Flow<List<NcCalendarAccount>> getEventsFlow() {
        // combine waits until both flows have emitted once, then emits again on each new value
        // from either, with AccountListMerger merging the latest pair.
        return kotlinx.coroutines.flow.FlowKt.combine(this.debouncedFlow, this.colorMapState, new AccountListMerger(this, null, 1));
    }

    @Override
    public final Object loadEvents(List<NcCalendarAccount> accounts, kotlin.coroutines.Continuation<? super List<NcCalendarEvent>> continuation) {
        // A new loader is built on each call, with this repository and the given accounts.
        return new CalendarEventLoader2(this.context, this, accounts).getNcCalendarEventArrayList(continuation);
    }

    /** The events keyed by the day they start on, yyyyMMdd. */
    @Override
    public final java.util.Map<String, List<NcCalendarEvent>> toCalendarCells(java.util.Collection<NcCalendarEvent> events) {
        // A new SimpleDateFormat per call, as the class is not thread-safe; it uses the default
        // time zone, so the day key follows local midnight.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        // LinkedHashMap keeps days in the order first seen, so events sorted by start give day
        // keys in ascending order.
        java.util.LinkedHashMap<String, List<NcCalendarEvent>> cells = new java.util.LinkedHashMap<>();
        for (NcCalendarEvent event : events) {
            String day = format.format(new java.util.Date(event.getStartDateForDisplay()));
            // The first event of a day creates its list, and later events with the same key are
            // added to it in input order.
            cells.computeIfAbsent(day, key -> new ArrayList<>()).add(event);
        }
        return cells;
    }
}
