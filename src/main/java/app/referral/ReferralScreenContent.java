/*
 * Composable bodies for the referral screen, picked by variant. Variant 0 renders
 * AppUiHelpers.ReferralContent with the current value of the state, the view model's onEvent as
 * the event handler and the back action. Any other variant passes a new variant-0 instance, with
 * the same view model, back action and state, to i2_2.a as its content.
 */
package app.referral;

import androidx.compose.material3.i2_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ads.flow.ClickAction;
import app.compose.util.AppUiHelpers;

public final class ReferralScreenContent extends Lambda implements Function2 {
	public final Function0 $onBack;
	/**
	 * Reading getValue during composition subscribes this body, so a new state value recomposes
	 * it.
	 */
	public final androidx.compose.runtime.State $state;
	public final int variant;
	public final ReferralScreenViewModel $viewModel;
	
	public ReferralScreenContent(ReferralScreenViewModel viewModel, Function0 onBack, androidx.compose.runtime.State state, int variant) {
		super(2);
		this.variant = variant;
		this.$viewModel = viewModel;
		this.$onBack = onBack;
		this.$state = state;
	}
	
	public final Object invoke(Object composerArg, Object changed) {
		switch (this.variant) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
				// When the masked changed flags equal 2 and skipping is allowed, recomposition
				// reuses the earlier output.
				if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// ClickAction wraps a reference to the view model's onEvent, so button presses
					// reach ReferralScreenViewModel.onEvent.
					AppUiHelpers.ReferralContent((ReferralUiState) this.$state.getValue(), new ClickAction(1, this
							.$viewModel, ReferralScreenViewModel.class, "onEvent", "onEvent(Lcom/velrobex/yunocalendar/revamp/ui/referral/ReferralScreenEvent;)V", 0, 19), this.$onBack, composer, 0);
				}
				
				return Unit.INSTANCE;
			default:
				composer = (androidx.compose.runtime.Composer) composerArg;
				if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The wrapped content is a new variant-0 instance that shares this instance's
					// view model, back action and state.
					i2_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null, h0.b_2.d(-144979056, new ReferralScreenContent(this.$viewModel, this.$onBack, this.$state, 0), composer), composer, 12582912, 127);
				}
				
				return Unit.INSTANCE;
		}
	}
}
