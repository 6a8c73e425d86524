/*
 * Marker type for the referral screen's states: ReferralLoadingState, ReferralSuccessState and
 * ReferralErrorState implement it.
 */
package app.referral;

public interface ReferralUiState {
}
