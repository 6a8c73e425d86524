package app.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value for the referral screen's success state: the referral plus whether the ad-free
 * info and the remaining claimable days info are shown. equals, hashCode and toString cover all
 * three fields; the getters expose them under the names the screen reads.
 */
public final class ReferralScreenData {
	public final Referral referralInfo;
	public final boolean isAdFreeInfoVisible;
	public final boolean isRemainingClaimableDaysInfoVisible;
	
	static {
		// Reading Referral.Companion here makes the Referral class initialise when this class
		// does.
		Referral.Companion companion = Referral.Companion;
	}
	
	public ReferralScreenData(Referral referralInfo, boolean isAdFreeInfoVisible,
	                          boolean isRemainingClaimableDaysInfoVisible) {
		this.referralInfo = referralInfo;
		this.isAdFreeInfoVisible = isAdFreeInfoVisible;
		this.isRemainingClaimableDaysInfoVisible = isRemainingClaimableDaysInfoVisible;
	}
	
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ReferralScreenData)) {
			return false;
		} else {
			ReferralScreenData that = (ReferralScreenData) other;
			Referral otherReferral = that.referralInfo;
			Referral referral = this.referralInfo;
			// Intrinsics.areEqual treats two null referrals as equal and calls equals otherwise;
			// the flags are compared only after the referrals match.
			if (!Intrinsics.areEqual(referral, otherReferral)) {
				return false;
			} else {
				boolean otherAdFree = that.isAdFreeInfoVisible;
				boolean adFree = this.isAdFreeInfoVisible;
				if (adFree != otherAdFree) {
					return false;
				} else {
					final boolean remaining = this.isRemainingClaimableDaysInfoVisible;
					boolean otherRemaining = that.isRemainingClaimableDaysInfoVisible;
					if (remaining != otherRemaining) {
						return false;
					}
					return true;
				}
			}
		}
	}
	
	public int hashCode() {
		// The hash is built as hash(referral), then times 31 plus 1231 for true or 1237 for false,
		// once per flag; for a referral hash h and both flags true it is (h*31+1231)*31+1231.
		int result = this.referralInfo.hashCode();
		return (result * 31 + (this.isAdFreeInfoVisible ? 1231 : 1237)) * 31 + (this.isRemainingClaimableDaysInfoVisible ? 1231 : 1237);
	}
	
	
	public String toString() {
		return Z.l_2.p(
				new StringBuilder("ReferralScreenData(referralInfo=")
						.append(this.referralInfo)
						.append(", isAdFreeInfoVisible=")
						.append(this.isAdFreeInfoVisible)
						.append(", isRemainingClaimableDaysInfoVisible="),
				this.isRemainingClaimableDaysInfoVisible, ")");
	}

	/** The referral shown, under the name the Kotlin screen reads it. */
	public final Referral getReferral() {
		return referralInfo;
	}

	/** Whether an ad-free reward is running (the ad-free info is shown). */
	public final boolean getHasActiveReward() {
		return isAdFreeInfoVisible;
	}

	/** Whether a reward can be claimed (the remaining claimable days are shown). */
	public final boolean getHasClaimableReward() {
		return isRemainingClaimableDaysInfoVisible;
	}
}
