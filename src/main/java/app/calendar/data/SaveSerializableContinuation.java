package app.calendar.data;

import sg.d_2;
import ug.c_2;

import java.io.Serializable;

/**
 * Saved state for a suspended saveSerializable call. It keeps the first argument and the
 * serializable value.
 */
public final class SaveSerializableContinuation extends c_2 {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object first;
   public Serializable serializedValue;
   public Object result;
   public final CalendarRepository repository;

   public SaveSerializableContinuation(CalendarRepository repository, d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The first argument is always null on resume. The first field carries the value instead.
      return this.repository.saveSerializable(null, this);
   }
}
