/*
 * Packs four unrelated actions into one no-argument callback, chosen by kind, with target and
 * requestCode captured. Kind 0 checks the active network on a Main2Activity. A suitable connection
 * shows a progress dialog and starts sign-in; otherwise a toast appears. Kind 1 hands requestCode
 * to a callback, and kinds 2 and above use requestCode as a lookup key.
 */
package app.calendar.ui2;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.calendar.actions.AlertDialogBuilder;
import app.webview.ViewHolder;
import auth.AuthManager;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

public final class NetworkCheckAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   /**
    * Its runtime type depends on kind: Main2Activity for 0, Function1 for 1, Sg.c_2 for 2, N2.k
    * for any other; a mismatch throws ClassCastException in invoke.
    */
   public final Object self;
   /**
    * Used as the dialog request code for kind 0, the callback argument for kind 1 and the lookup
    * index or key for the rest.
    */
   public final int requestCode;

   public NetworkCheckAction(int requestCode, int kind, Object self) {
      super(0);
      this.kind = kind;
      this.self = self;
      this.requestCode = requestCode;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int requestCode = this.requestCode;
      Object target = this.self;
      switch(this.kind) {
      case 0:
         int initialValue = Main2Activity.initialValue;
         Main2Activity activity = (Main2Activity) target;
         // A null active network counts as offline and goes to the toast at the outer else.
         NetworkInfo activeNetwork = ((ConnectivityManager) activity.getAppContext().getSystemService("connectivity")).getActiveNetworkInfo();
         // Continues on Wi-Fi or on a fast mobile data subtype only
         if (activeNetwork != null && activeNetwork.isConnected()) {
            int type = activeNetwork.getType();
            int subType = activeNetwork.getSubtype();
            // Type 1 signs in regardless of subtype, while type 0 signs in only for the subtypes
            // listed below.
            if (type == 1) {
               activity.showProgressDialog();
               AlertDialogBuilder trackerDialog = new AlertDialogBuilder(requestCode, 6, activity);
               ViewHolder viewHolder = new ViewHolder(4, activity, trackerDialog);
               AuthManager.signIn(activity, activity.authListener, viewHolder);
            } else if (type == 0) {
               // Each listed subtype shares one body that repeats the type 1 sign-in steps
               // exactly, so a change to one copy must be made to both.
               switch(subType) {
               case 3:
               case 5:
               case 6:
               case 8:
               case 9:
               case 10:
               case 12:
               case 13:
               case 14:
               case 15:
                  activity.showProgressDialog();
                  AlertDialogBuilder trackerDialog = new AlertDialogBuilder(requestCode, 6, activity);
                  ViewHolder viewHolder = new ViewHolder(4, activity, trackerDialog);
                  AuthManager.signIn(activity, activity.authListener, viewHolder);
                  break;
               default:
                  BaseComposeActivity.showToast(activity, 2131952884);
               }
            } else {
               // Every rejected case, whether a wrong type, an unlisted subtype, no network or not
               // connected, shows the same string resource as a toast.
               BaseComposeActivity.showToast(activity, 2131952884);
            }
         } else {
            BaseComposeActivity.showToast(activity, 2131952884);
         }
         break;
      case 1:
         // requestCode is boxed before the call; this branch returns Unit.
         Integer value = requestCode;
         ((kotlin.jvm.functions.Function1) target).invoke(value);
         break;
      case 2:
         // This branch and the default return the looked-up value itself instead of Unit, and an
         // index outside the list throws from get.
         Object item = ((Sg.c_2) target).e0().get(requestCode);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
         return (Sg.K_2) item;
      default:
         return ((T0.F_2) ((N2.k) target).e).f(requestCode);
      }

      return unit;
   }
}
