/*
 * Saved state for a suspended saveUserProfile call, with a UserProfile slot and a cached
 * repository next to the counter and resume value. On resume it stores the value, marks the
 * counter and calls saveUserProfile with a null profile and this object.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveUserProfileContinuation extends ContinuationImpl {
   public CalendarRepository cachedRepository;
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;
   public UserProfile profile;

   public SaveUserProfileContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.saveUserProfile(null, this);
   }
}
