/*
 * Loaded tab row state wrapping one ScrollableTabRowUiData; equals, hashCode and toString all
 * delegate to that data.
 */
package calendar.celldetail;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollableTabRowSuccess implements ScrollableTabRowState {

    public final ScrollableTabRowUiData data;

    public ScrollableTabRowSuccess(ScrollableTabRowUiData data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // data must be non-null here, since the constructor accepts null but this dereferences it.
        return data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollableTabRowSuccess)) {
            return false;
        } else {
            ScrollableTabRowSuccess that = (ScrollableTabRowSuccess) other;
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        // The "Success(data=" prefix is shared with NotesScreenSuccess, so the printed form shows
        // no type name.
        return "Success(data=" + data + ")";
    }
}
