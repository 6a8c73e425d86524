/*
 * Gives a set of shared zero-argument callbacks, one static instance per kind from 0 to 7. Only
 * kind 6, exposed as ON_DONE, does anything beyond returning Unit: it logs that the privacy
 * options flow finished. Every other kind, including values above 7 passed to the public
 * constructor, returns Unit with no other effect.
 */
package app.calendar.ui2;

public final class PrivacyOptionsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   /**
    * An instance holds nothing but its kind, so one static per kind is reused rather than a new
    * lambda being built at each use.
    */
   public static final PrivacyOptionsCallback NOOP_0 = new PrivacyOptionsCallback(0, 0);
   public static final PrivacyOptionsCallback NOOP_1 = new PrivacyOptionsCallback(0, 1);
   public static final PrivacyOptionsCallback NOOP_2 = new PrivacyOptionsCallback(0, 2);
   public static final PrivacyOptionsCallback NOOP_3 = new PrivacyOptionsCallback(0, 3);
   public static final PrivacyOptionsCallback NOOP_4 = new PrivacyOptionsCallback(0, 4);
   public static final PrivacyOptionsCallback NOOP_5 = new PrivacyOptionsCallback(0, 5);
   public static final PrivacyOptionsCallback ON_DONE = new PrivacyOptionsCallback(0, 6);
   public static final PrivacyOptionsCallback NOOP_7 = new PrivacyOptionsCallback(0, 7);
   public final int kind;

   /**
    * arity goes to the Lambda base; every static instance passes 0, matching the no-argument
    * invoke.
    */
   public PrivacyOptionsCallback(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return kotlin.Unit.INSTANCE;
      case 1:
         return kotlin.Unit.INSTANCE;
      case 2:
         return kotlin.Unit.INSTANCE;
      case 3:
         return kotlin.Unit.INSTANCE;
      case 4:
         return kotlin.Unit.INSTANCE;
      case 5:
         return kotlin.Unit.INSTANCE;
      case 6:
         app.calendar.logging.Logger2.a("onPrivacyOptionsClick onDone()");
         return kotlin.Unit.INSTANCE;
      default:
         return kotlin.Unit.INSTANCE;
      }

   }
}
