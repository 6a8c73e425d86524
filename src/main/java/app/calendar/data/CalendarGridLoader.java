package app.calendar.data;

import com.velrobex.calendardatamodel.model.CalCell;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds every local of buildCalendarCellItems across suspension: cells, iterator, current cell and day,
 * events map and per-cell flags.
 */
public final class CalendarGridLoader extends ContinuationImpl {
   public final CalendarRepository repository;
   public CalendarRepository cachedRepository;
   public Map eventsByDay;
   public ArrayList cells;
   public CalCell currentCell;
   public Calendar currentDay;
   public Iterator iterator;
   public Object result;
   public int continuationState;
   public boolean isInRange;
   public boolean isEmpty;
   public boolean isFirstCell;
   public boolean isLastCell;

   public CalendarGridLoader(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // All three data arguments are null on resume. Only this continuation carries state.
      return this.repository.buildCalendarCellItems(null, null, null, this);
   }
}
