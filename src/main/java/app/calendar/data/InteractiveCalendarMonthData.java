/*
 * Bundles everything built for one year and month of the interactive calendar: cell items,
 * week-number labels, an event map and account settings. The constructor passes the same six
 * values to MonthData and also keeps them in this class's own fields. equals, hashCode and
 * toString read those fields. Equality needs all six to match, and hashCode folds in the same six,
 * so equal objects hash alike.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.List;
import java.util.Map;

public final class InteractiveCalendarMonthData extends MonthData {
    public final AccountSettings accountSettings;
    public final List calendarCellItems;
    public final int month;
    public final List weekNumberLabels;
    public final int year;
    public final Map yunoEventListMap;

    public InteractiveCalendarMonthData(int year, int month, List calendarCellItemList, List weekNumberLabelList, Map yunoEventListMap, AccountSettings accountSettings) {
        super(year, month, calendarCellItemList, weekNumberLabelList, yunoEventListMap, accountSettings);
        // Each of the four reference parameters must be non-null; a null one throws with that
        // parameter's name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekNumberLabelList, "weekNumberLabelList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yunoEventListMap, "yunoEventListMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountSettings, "accountSettings");
        this.year = year;
        this.month = month;
        this.calendarCellItems = calendarCellItemList;
        this.weekNumberLabels = weekNumberLabelList;
        this.yunoEventListMap = yunoEventListMap;
        this.accountSettings = accountSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractiveCalendarMonthData)) {
            return false;
        }
        InteractiveCalendarMonthData interactiveCalendarMonthData = (InteractiveCalendarMonthData) other;
        // year and month are compared as ints first, so objects for different months are rejected
        // before the lists and map are compared element by element.
        if (this.year != interactiveCalendarMonthData.year || this.month != interactiveCalendarMonthData.month || !kotlin.jvm.internal.Intrinsics.areEqual(this.calendarCellItems, interactiveCalendarMonthData.calendarCellItems) || !kotlin.jvm.internal.Intrinsics.areEqual(this.weekNumberLabels, interactiveCalendarMonthData.weekNumberLabels) || !kotlin.jvm.internal.Intrinsics.areEqual(this.yunoEventListMap, interactiveCalendarMonthData.yunoEventListMap) || !kotlin.jvm.internal.Intrinsics.areEqual(this.accountSettings, interactiveCalendarMonthData.accountSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from (year*31+month)*31; for example, year 5 and month 3 give 158*31 = 4898. That
        // value is passed with each list to c in turn, the map's hash is added and the sum is
        // multiplied by 31, and the account settings' hash is added last.
        return this.accountSettings.hashCode() + ((this.yunoEventListMap.hashCode() + x.a_2.c(x.a_2.c(((this.year * 31) + this.month) * 31, 31, this.calendarCellItems), 31, this.weekNumberLabels)) * 31);
    }

    @Override
    public final String toString() {
        // Labels use the constructor's parameter names, not the field names.
        return "InteractiveCalendarMonthData(year=" + this.year + ", month=" + this.month + ", calendarCellItemList=" + this.calendarCellItems + ", weekNumberLabelList=" + this.weekNumberLabels + ", yunoEventListMap=" + this.yunoEventListMap + ", accountSettings=" + this.accountSettings + ")";
    }
}
