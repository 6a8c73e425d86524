package app.calendar.data;

import com.velrobex.remoteconfig.RemoteConfigInitalisationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended getOnLaunchWebsiteUrl2 call. It holds only the state counter and the
 * resume value.
 */
public final class InitRemoteConfigContinuation extends ContinuationImpl {
   public int continuationState;
   public Object result;
   public final CalendarRepository repository;

   public InitRemoteConfigContinuation(CalendarRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   /**
    * RemoteConfigInitalisationException is not caught here. It reaches whoever resumes this
    * continuation.
    */
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // flag the state machine that it is being resumed
      this.continuationState |= Integer.MIN_VALUE;
      return this.repository.getOnLaunchWebsiteUrl2(this);
   }
}
