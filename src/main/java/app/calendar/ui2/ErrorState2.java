/*
 * UiState that carries the Throwable behind a failure; equals, hashCode and toString are all based
 * on that one field.
 */
package app.calendar.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState2 extends UiState {

    public final Throwable exception;

    public ErrorState2(Throwable e) {
        this.exception = e;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 s =
                (ErrorState2) other;
        // Equality defers to the exception's own equals, which for Throwable is identity unless a
        // subclass overrides it. Two separate but identical errors therefore count as different
        // states.
        if (!Intrinsics.areEqual(
                this.exception, s.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        java.lang.Object value =
                this.exception;
        int result;
        // A null exception hashes to 0, which agrees with equals treating two nulls as equal.
        if (value == null)
            result = 0;
        else
            result = value.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Error(exception=");
        sb.append(this.exception);
        String suffix = ")";
        sb.append(suffix);
        String output = sb.toString();
        return output;
    }

}
