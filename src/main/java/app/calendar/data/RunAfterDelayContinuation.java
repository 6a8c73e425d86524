package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended syncUserData call. It keeps the delay time and the resume value.
 */
public final class RunAfterDelayContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;
   public long timeMillis;
   public Object value;

   public RunAfterDelayContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      // The resume value is stored in value.
      this.value = resumeValue;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The delay argument is 0 on every resume.
      return this.repository.syncUserData(0L, this);
   }
}
