/*
 * Saved state for a suspended saveSerializable call, with slots for a first object, a Serializable
 * value and a cached repository alongside the counter and resume value. invokeSuspend re-enters
 * saveSerializable with null as its data argument and itself as the continuation; this class reads
 * none of the extra slots.
 */
package app.calendar.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class SaveSerializableContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object first;
   public Serializable serializedValue;
   public Object result;
   public final CalendarRepository repository;

   public SaveSerializableContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.saveSerializable(null, this);
   }
}
