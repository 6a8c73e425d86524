/*
 * Wraps a UserProfile in a suspend lambda that simply yields it. invokeSuspend returns the
 * captured profile and reads neither its argument nor the value given to invoke.
 */
package app.calendar2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

public final class ProfileSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
   
   public final UserProfile profile;
   
   public ProfileSaveJob(UserProfile profile, Continuation completion) {
      super(2, completion);
      this.profile = profile;
   }
   
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is dropped, so every run returns the same profile object the template
      // was built with.
      return new ProfileSaveJob(this.profile, completion);
   }
   
   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ProfileSaveJob)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      return this.profile;
   }
}
