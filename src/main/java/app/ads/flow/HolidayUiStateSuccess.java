/*
 * A holiday UI state that carries the built screen content; equality and hashing delegate to that
 * content, and toString prints it as Success(data=...).
 */
package app.ads.flow;

import kotlin.jvm.internal.Intrinsics;

public final class HolidayUiStateSuccess implements HolidayUiState {
    public final HolidayScreenContentUiData data;

    public HolidayUiStateSuccess(HolidayScreenContentUiData holidayScreenContentUiData) {
        this.data = holidayScreenContentUiData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayUiStateSuccess)) {
            return false;
        }
        HolidayUiStateSuccess other = (HolidayUiStateSuccess) obj;
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-safe, this needs data to be non-null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
