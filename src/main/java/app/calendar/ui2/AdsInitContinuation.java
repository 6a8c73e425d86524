/*
 * Runs the coroutine body that follows the privacy options check. It picks between launching the
 * privacy options coroutine in the activity's lifecycle scope and only logging, and then always
 * calls onDone. The body has no suspension point, so one call to invoke runs it through to the
 * end.
 */
package app.calendar.ui2;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

public final class AdsInitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Chooses the branch in invokeSuspend: true launches PrivacyOptionsCoroutine, false only writes
    * the log line.
    */
   public final boolean required;
   public final Main2Activity activity;
   public final kotlin.jvm.functions.Function0 onDone;

   public AdsInitContinuation(boolean required, Main2Activity activity, kotlin.jvm.functions.Function0 onDone, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.required = required;
      this.activity = activity;
      this.onDone = onDone;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new AdsInitContinuation(this.required, this.activity, this.onDone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh copy holding the same three fields, then runs its body once with Unit as
      // the incoming result.
      AdsInitContinuation continuation = (AdsInitContinuation) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure, so neither branch nor onDone runs in
      // that case.
      kotlin.ResultKt.throwOnFailure(result);
      if (this.required) {
         Main2Activity activity = this.activity;
         app.util.CoroutineLaunch.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PrivacyOptionsCoroutine(activity, null), 3);
      } else {
         app.calendar.logging.Logger2.a("onPrivacyOptionsFormNotRequired. Not initializing Ads SDK...");
      }

      // Runs right after the launch is queued, without waiting for PrivacyOptionsCoroutine to
      // finish, and also runs on the logging path.
      this.onDone.invoke();
      return kotlin.Unit.INSTANCE;
   }
}
