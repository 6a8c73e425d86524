/*
 * Resume record for CalendarRepository.loadForDate. On resume it stores the delivered value in
 * result, sets the high bit of continuationState and calls loadForDate again, passing null as the
 * first argument and itself as the continuation.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Calendar;

public final class LoadForDateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public LoadForDateContinuation(CalendarRepository calendarRepository, Continuation continuation2) {
        super(continuation2);
        this.repository = calendarRepository;
    }

   /**
    * Public slots that loadForDate can fill before suspending; this class itself never reads or
    * writes them.
    */
   public CalendarRepository cachedRepository;
   public Calendar calendar;
   public int continuationState;

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.loadForDate(null, this);
   }
}
