package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.List;
import java.util.Map;

/**
 * A loaded month as the month views read it (InteractiveCalendarMonthData is one): its day cells,
 * its week number labels and the events of its days keyed by date.
 */
public abstract class MonthData {
    public final int year;
    public final int month;
    public final AccountSettings accountSettings;
    public final List cells;
    public final List dayItems;
    public final Map dataMap;

    protected MonthData(int year, int month, List cells, List dayItems, Map dataMap, AccountSettings accountSettings) {
        this.year = year;
        this.month = month;
        this.cells = cells;
        this.dayItems = dayItems;
        this.dataMap = dataMap;
        this.accountSettings = accountSettings;
    }
}
