/*
 * Reports rating and calendar-permission dialog events from the main activity, in two variants
 * chosen by the kind fixed at construction. Kind 1 and every other kind differ in the analytics
 * labels they log. They also differ in whether MarketLauncher and the feedback dialog get the
 * activity context or the activity itself. Each rating callback logs a debug line and records an
 * event, and the market and feedback callbacks put the star count into the event text. dismiss and
 * onAccept ignore the kind.
 */
package app.calendar.ui2;

import android.content.Intent;

import analytics.Analytics;
import app.adapter.MarketLauncher;
import app.notes.ui.NotesUiEncoder;
import com.velrobex.yunocalendar.revamp.ui.calendarevents.CalendarEventsActivity;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;
import dialog.DialogActions;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.logging.Logger2;
import textutil.TextJoiner;

public final class RatingDialogActions implements DialogActions {
    public final int kind;
    public final Main2Activity activity;

    public RatingDialogActions(Main2Activity main2Activity, int i) {
        this.kind = i;
        this.activity = main2Activity;
    }

    @Override
    public void dismiss() {
        Main2Activity main2Activity = this.activity;
        if (!main2Activity.calendarAccessHandled) {
            main2Activity.calendarAccessHandled = true;
            main2Activity.getCalendarViewModel().onCalendarAccessGranted();
        }
        // Runs even when access was already handled, so every dismiss starts a new
        // CalendarEventsActivity.
        main2Activity.startActivity(new Intent(main2Activity.getActivityContext(), CalendarEventsActivity.class));
    }

    public void onCancelClicked() {
        switch (this.kind) {
            case 1:
                Logger2.debug("onCancelClicked");
                // Kind 1 records Cancel; every other kind records Rating Cancel under the same
                // Rating category.
                this.activity.trackEvent("Rating", "Cancel");
                return;
            default:
                Logger2.debug("onCancelClicked");
                this.activity.trackEvent("Rating", "Rating Cancel");
                return;
        }
    }

    public void onNoClicked() {
        switch (this.kind) {
            case 1:
                Logger2.debug("onNoClicked");
                this.activity.trackEvent("Rating", "No, thanks");
                return;
            default:
                Logger2.debug("onNoClicked");
                this.activity.trackEvent("Rating", "Rating No thanks");
                return;
        }
    }

    public void onOpenMarket(int i) {
        BaseComposeActivity baseActivity = this.activity;
        switch (this.kind) {
            case 1:
                Logger2.debug("onOpenMarket");
                int i2 = Main2Activity.initialValue;
                MarketLauncher.open(baseActivity.getActivityContext());
                // With i = 4 the event text begins Rated 4 stars.
                String event = "Rated " + i + " stars. Navigating to Play Store.";
                Intrinsics.checkNotNullParameter(event, "event");
                Analytics.logEvent(baseActivity, "Rating", event);
                return;
            default:
                Logger2.debug("onOpenMarket");
                // This variant passes the activity itself to MarketLauncher instead of
                // getActivityContext.
                MarketLauncher.open(baseActivity);
                // With i = 4 the label is Rating 4 stars.
                String event2 = "Rating " + i + " stars";
                Intrinsics.checkNotNullParameter(event2, "event");
                Analytics.logEvent(baseActivity, "Rating", event2);
                return;
        }
    }

    public void onShowFeedbackDialog(int i) {
        switch (this.kind) {
            case 1:
                Logger2.debug("onShowFeedbackDialog");
                // With i = 2 the event reads Rated 2 stars. Requesting for feedback.
                String event = "Rated " + i + " stars. Requesting for feedback.";
                Main2Activity main2Activity = this.activity;
                main2Activity.getClass();
                Intrinsics.checkNotNullParameter(event, "event");
                Analytics.logEvent(main2Activity, "Rating", event);
                // The event is logged before the dialog opens, and the activity's feedbackMetadata
                // is the last argument on both branches.
                NotesUiEncoder.showFeedbackDialog(main2Activity.getActivityContext(), main2Activity.getString(2131953423), main2Activity.getString(2131953425),
                        TextJoiner.join(main2Activity.getString(2131951707), " User"), main2Activity.getString(2131953424),
                        Z.l_2.i(i, "Rated ", "/5"), 2131952856, main2Activity.feedbackMetadata);
                return;
            default:
                Logger2.debug("onShowFeedbackDialog");
                // With i = 2 the event reads Rating 2 stars (feedback).
                String event2 = "Rating " + i + " stars (feedback).";
                Main2Activity main2Activity2 = this.activity;
                main2Activity2.getClass();
                Intrinsics.checkNotNullParameter(event2, "event");
                Analytics.logEvent(main2Activity2, "Rating", event2);
                NotesUiEncoder.showFeedbackDialog(main2Activity2, main2Activity2.getString(2131953423), main2Activity2.getString(2131953425),
                        TextJoiner.join(main2Activity2.getString(2131951707), " User"), main2Activity2.getString(2131953424),
                        Z.l_2.i(i, "Rated ", "/5"), 2131952856, main2Activity2.feedbackMetadata);
                return;
        }
    }

    @Override
    public void onAccept() {
        // Logs as an error whatever the kind, and takes no other action.
        Logger2.error("Access Calendar Permission: onPermissionDenied()");
    }
}
