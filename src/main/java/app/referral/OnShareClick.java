/*
 * Share event carrying the message to share. Equality and hash depend only on that text, so two
 * share presses with the same message compare equal.
 */
package app.referral;

import kotlin.jvm.internal.Intrinsics;

public final class OnShareClick implements ReferralEvent {
    public final String shareMessage;

    public OnShareClick(String str) {
        // A null message is rejected here, so hashCode can rely on the field being non-null.
        Intrinsics.checkNotNullParameter(str, "shareMessage");
        this.shareMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnShareClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareMessage, ((OnShareClick) obj).shareMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.shareMessage.hashCode();
    }

    public final String toString() {
        // The text takes the form OnShareClick(shareMessage=<message>).
        return x.a_2.f(new StringBuilder("OnShareClick(shareMessage="), this.shareMessage, ")");
    }
}
