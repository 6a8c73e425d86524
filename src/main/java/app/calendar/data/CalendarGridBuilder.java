package app.calendar.data;

import com.velrobex.calendardatamodel.model.CalCell;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds every local of calCellListToCalendarCellItemList across suspension: the cell list, iterator, current cell
 * and day, lookup maps and per-cell flags.
 */
public final class CalendarGridBuilder extends ContinuationImpl {
    public CalendarRepository cachedRepository;
    public int continuationState;
    public Map eventsByDay;
    public boolean isEmpty;
    public boolean isFirstCell;
    public boolean isInRange;
    public boolean isLastCell;
    public ArrayList cells;
    public CalCell currentCell;
    public Calendar currentDay;
    public Map daysByDate;
    public Iterator iterator;
    public Object result;
    public final CalendarRepository repository;
    public Map cellsByDay;

    public CalendarGridBuilder(CalendarRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // flag the state machine that it is being resumed
        this.continuationState |= Integer.MIN_VALUE;
        // All five data arguments are null on resume.
        return this.repository.calCellListToCalendarCellItemList(null, null, null, null, null, this);
    }
}
