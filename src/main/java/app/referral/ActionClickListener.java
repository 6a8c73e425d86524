package app.referral;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.discoverylist.DiscoveryListCompanion;
import app.notice.NoticeView;
import app.notice.NoticeViewModel;
import app.prompt.PromptView;
import app.prompt.PromptViewModel;

import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a dialog button press with one of several actions picked by variant. Variants 0, 1 and 2
 * forward a confirm to the view held by a ReferralInfoViewModel, PromptViewModel or
 * NoticeViewModel, and do nothing when no view is attached. Any other variant opens a fixed web
 * address from a DiscoveryListActivity. The pressed button (which) is ignored.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the action; it must match the type of target, or the cast in onClick throws
     * ClassCastException.
     */
    public final int variant;
    /**
     * The view model (variants 0 to 2) or the DiscoveryListActivity (any other variant) that the
     * press acts on.
     */
    public final Object target;

    public ActionClickListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public final void onClick(DialogInterface dialog, int which) {
      switch (this.variant) {
         case 0:
            ReferralView referralView = (ReferralView)((ReferralInfoViewModel)this.target).view;
            if (referralView != null) {
               ((BaseActivity)referralView).handleDialogConfirm();
            }
            break;
         case 1:
            PromptView promptView = (PromptView)((PromptViewModel)this.target).view;
            if (promptView != null) {
               ((BaseActivity)promptView).handleDialogConfirm();
            }
            break;
         case 2:
            NoticeView noticeView = (NoticeView)((NoticeViewModel)this.target).view;
            if (noticeView != null) {
               ((BaseActivity)noticeView).handleDialogConfirm();
            }
            break;
         // Every value other than 0, 1 and 2 lands here, so target must then be a
         // DiscoveryListActivity.
         default:
            DiscoveryListCompanion companion = DiscoveryListActivity.Companion;
            DiscoveryListActivity activity = (DiscoveryListActivity)this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // An ACTION_VIEW intent hands the address to whatever app on the device handles it.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://discover.example/vendor")));
            break;
      }

   }
}
