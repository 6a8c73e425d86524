package app.calendar.ui2;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

public final class AdsInitContinuation extends ug.i_2 implements Bg.n_2 {
   public final boolean required;
   public final Main2Activity activity;
   public final Bg.a_2 onDone;

   public AdsInitContinuation(boolean required, Main2Activity activity, Bg.a_2 onDone, sg.d_2 completion) {
      super(2, completion);
      this.required = required;
      this.activity = activity;
      this.onDone = onDone;
   }

   @Override
   public final sg.d_2 create(Object value, sg.d_2 completion) {
      return new AdsInitContinuation(this.required, this.activity, this.onDone, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The created continuation runs at once and unit is returned regardless of its outcome.
      AdsInitContinuation continuation = (AdsInitContinuation) this.create((bi.F_2) scope, (sg.d_2) completion);
      og.A_2 unit = og.A_2.a;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      android.support.v4.media.session.a_2.w0(result);
      // When not required, nothing is handed on for the Ads SDK; only a log line is written.
      if (this.required) {
         Main2Activity activity = this.activity;
         bi.H_2.x(androidx.lifecycle.V.i(activity), null, null, new PrivacyOptionsCoroutine(activity, null), 3);
      } else {
         fj.a_2.a("onPrivacyOptionsFormNotRequired. Not initializing Ads SDK...");
      }

      // onDone runs in both branches, after the required-path coroutine is handed to bi.H_2.x.
      this.onDone.invoke();
      return og.A_2.a;
   }
}
