/*
 * Coroutine body that stores a given ActivityHolder in a ReferralScreenViewModel's activityHolder
 * when it runs. ReferralScreenViewModel.onEvent and reloadData read that field, so they act on the
 * activity only after this body has run.
 */
package app.referral;

import app.calendar.ui2.ActivityHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AttachViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityHolder $view;
   public final ReferralScreenViewModel this$0;

   public AttachViewAction(ReferralScreenViewModel viewModel, ActivityHolder view, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$view = view;
   }

   public final Continuation create(Object value, Continuation completion) {
      // Each create makes a new copy bound to the same view model and view, so one instance can be
      // started more than once.
      return new AttachViewAction(this.this$0, this.$view, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((AttachViewAction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // If it is resumed with a failure, the failure is rethrown before the holder is assigned.
      kotlin.ResultKt.throwOnFailure(result);
      this.this$0.activityHolder = this.$view;
      return Unit.INSTANCE;
   }
}
