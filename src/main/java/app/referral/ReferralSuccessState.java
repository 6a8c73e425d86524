/*
 * Referral screen state for a successful load, wrapping a ReferralScreenData. Equality and hash
 * use only that data; toString gives Success(data=<data>).
 */
package app.referral;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralSuccessState implements ReferralUiState {
    public final ReferralScreenData data;

    static {
        // Reading Referral.Companion here makes the Referral class initialise when this class
        // does.
        Referral.Companion companion = Referral.Companion;
    }

    public ReferralSuccessState(ReferralScreenData referralScreenData) {
        this.data = referralScreenData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralSuccessState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((ReferralSuccessState) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
