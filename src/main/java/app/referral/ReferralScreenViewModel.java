/*
 * Presenter behind the Compose referral screen. It turns a referral fetch into a StateFlow of
 * screen states that starts at loading, and it acts on button events through the attached
 * activity. The fetch flow runs through ReferralCombinedFlow variant 0 with this presenter and the
 * data manager, and the result is shared in the view model scope. activityHolder, which
 * AttachViewAction fills in, must be set before reloadData or onEvent can reach the activity.
 */
package app.referral;

import app.calendar.ui2.ActivityHolder;

import app.account.sync.BaseComposePresenter;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import kotlinx.coroutines.flow.Flow;

import app.calendar.data.RepositoryCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralScreenViewModel
	extends BaseComposePresenter {
	public final kotlinx.coroutines.flow.StateFlow referralState;
	public ReferralScreenViewModel(RepositoryCallbacks dataManager) {
		super(dataManager);
		Intrinsics.checkNotNullParameter(dataManager, "dataManager");
		ei.j_2 referralContent = new ei.j_2(new ReferralFetchCoroutine(dataManager, null), 2);
		Flow combineTransform = new ReferralCombinedFlow(referralContent, this, dataManager, 0);
		// The fetch runs while the state has subscribers and keeps running 5000 ms after the last
		// one leaves, so a short gap such as a configuration change does not restart it.
		// Long.MAX_VALUE keeps the last value cached for good, and subscribers see
		// ReferralLoadingState until the first result arrives.
		kotlinx.coroutines.flow.StateFlow stateState = kotlinx.coroutines.flow.FlowKt.stateIn(combineTransform, androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), ReferralLoadingState.instance);
		this.referralState = stateState;
	}
	
	@Override
	public final void reloadData() {
		super.reloadData();
		// When a holder is attached it must be a Main2Activity, whose screen name is then set;
		// without one, only the base reload runs.
		ActivityHolder view2 = (ActivityHolder) activityHolder;
		if (view2 != null) {
			Main2Activity main2Activity = (Main2Activity) view2;
			main2Activity.screenName = "Referral Screen";
		}
		
	}

	/** The screen's state: loading, then the referral or an error. */
	@SuppressWarnings("unchecked")
	public final kotlinx.coroutines.flow.StateFlow<ReferralUiState> getUiState() {
		return (kotlinx.coroutines.flow.StateFlow<ReferralUiState>) referralState;
	}

	/**
	 * What the screen's buttons ask for: a share sends the message through the share sheet of the
	 * attached activity; the enter-code and how-it-works presses are recorded.
	 */
	public final void onEvent(ReferralEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		ActivityHolder view = (ActivityHolder) activityHolder;
		// The event is dropped when no activity is attached or the holder is not a
		// BaseComposeActivity.
		if (!(view instanceof com.velrobex.yunolibrary.ui.base.BaseComposeActivity)) {
			return;
		}
		com.velrobex.yunolibrary.ui.base.BaseComposeActivity activity = (com.velrobex.yunolibrary.ui.base.BaseComposeActivity) view;
		if (event instanceof OnShareClick) {
			activity.trackEvent("Referral", "Pressed Share");
			android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, ((OnShareClick) event).shareMessage);
			// The chooser is shown with no title, letting the user pick the app that receives the
			// plain-text message.
			activity.startActivity(android.content.Intent.createChooser(intent, null));
		} else if (event == ReferralEvent.EnterCodeClicked) {
			activity.trackEvent("Referral", "Pressed Enter Code");
		} else if (event == ReferralEvent.HowItWorksClicked) {
			activity.trackEvent("Referral", "Pressed How It Works");
		}
	}
}
