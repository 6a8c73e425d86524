package app.calendar.data;

import android.content.Context;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Calendar;

/**
 * Saved state for a suspended loadCalendarInfo call. It keeps the context, calendar and listener
 * across suspension.
 */
public final class CalendarLoader extends ContinuationImpl {
   public Context context;
   public int continuationState;
   public Calendar calendar;
   public Mutex listener;
   public Object result;
   public final CalendarRepository repository;

   public CalendarLoader(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // Both data arguments are null on resume.
      return this.repository.loadCalendarInfo(null, null, this);
   }
}
