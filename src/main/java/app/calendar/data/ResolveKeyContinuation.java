/*
 * Saved state for a suspended resolveKey call. invokeSuspend records the resume value, marks the
 * counter and calls resolveKey with only this object; the key and cachedRepository fields are not
 * written in this class.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveKeyContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public String key;
   public Object result;
   public final CalendarRepository repository;

   public ResolveKeyContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.resolveKey(this);
   }
}
