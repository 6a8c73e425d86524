/*
 * Single stateless state, used as the first value of the referral StateFlow until the fetch
 * produces a result.
 */
package app.referral;

public final class ReferralLoadingState implements ReferralUiState {
    public static final ReferralLoadingState instance = new ReferralLoadingState();
}
