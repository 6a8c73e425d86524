/*
 * Saved state for a suspended updateUserProfile call, holding the pending UpdateUserProfile and a
 * cached value beside the counter and resume value; neither slot is written here.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateUserProfileContinuation extends ContinuationImpl {
   public Object cachedValue;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;
   public UpdateUserProfile update;

   public UpdateUserProfileContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      // The cast gives the null argument the UpdateUserProfile type that the call is resolved
      // against.
      return this.repository.updateUserProfile((UpdateUserProfile) null, this);
   }
}
