/*
 * Referral screen state for a failed load, carrying the message as UiText. Equality and hash use
 * only the message; toString gives Error(message=<message>). The constructor accepts only a
 * ResourceText.
 */
package app.referral;

import uitext.ResourceText;
import uitext.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralErrorState implements ReferralUiState {
    public final UiText message;

    public ReferralErrorState(ResourceText resourceText) {
        this.message = resourceText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ReferralErrorState) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
