/*
 * Wraps one YearActionsTabUiData as a Result, with value equality based only on that data.
 */
package app.calendar.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements Result {
    public final YearActionsTabUiData data;

    public Success(YearActionsTabUiData yearActionsTabUiData) {
        this.data = yearActionsTabUiData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        // Intrinsics.areEqual also accepts null on either side.
        if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Depends only on data, as equals does, so equal instances give equal hash codes.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
