/*
 * Error variant of UiState2 that carries a UiText message; equality, the hash code and the printed
 * form all depend on that message alone.
 */
package app.calendar.ui2;

import uitext.ResourceText;
import uitext.UiText;

public final class ErrorState3 extends UiState2 {
    public final UiText message;

    public ErrorState3(ResourceText resourceText) {
        // The constructor accepts only a ResourceText, while the field is typed as the broader
        // UiText.
        this.message = resourceText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState3)) {
            return false;
        }
        ErrorState3 other = (ErrorState3) obj;
        // Two errors are equal exactly when their messages match under areEqual, whatever their
        // identity.
        if (!runtime.Checks.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        UiText textResource = this.message;
        // A null message hashes to 0, so a null message does not make hashCode throw.
        return textResource == null ? 0 : textResource.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
