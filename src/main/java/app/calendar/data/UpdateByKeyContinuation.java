package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended refreshBirthdayCache call. The key survives suspension in the key field.
 */
public final class UpdateByKeyContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public String key;
   public Object result;
   public final CalendarRepository repository;

   public UpdateByKeyContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The key argument is always null on resume.
      return this.repository.refreshBirthdayCache(null, this);
   }
}
