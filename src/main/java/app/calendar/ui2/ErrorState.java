/*
 * A UiState subtype whose only field, exception, is always null. As a result, any two ErrorState
 * instances are equal, every hash code is 0 and toString always yields Error(exception=null).
 */
package app.calendar.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends UiState {

    public final Throwable exception = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!Intrinsics.areEqual(this.exception, errorState.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.exception;
        // The null branch returns 0, which keeps hashCode consistent with equals treating two null
        // exceptions as equal.
        return th == null ? 0 : th.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
