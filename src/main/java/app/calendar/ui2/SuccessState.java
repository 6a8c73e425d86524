/*
 * Success variant of UiState2 that wraps year-actions page data; equality, the hash code and the
 * printed form all depend on that data.
 */
package app.calendar.ui2;

public final class SuccessState extends UiState2 {
    public final YearActionsPageContentUiData data;

    public SuccessState(YearActionsPageContentUiData yearActionsData) {
        this.data = yearActionsData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) obj;
        if (!runtime.Checks.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike ErrorState3, a null data value is not guarded, so hashCode throws
        // NullPointerException in that case.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
