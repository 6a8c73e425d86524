/*
 * Loaded notes screen state wrapping one NotesScreenUiData, with equality, hashing and printing
 * delegated to that data.
 */
package calendar.celldetail;

import kotlin.jvm.internal.Intrinsics;

public final class NotesScreenSuccess implements NotesScreenState {

    public final NotesScreenUiData data;

    public NotesScreenSuccess(NotesScreenUiData data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {

        // The constructor does not null-check data, but this dereferences it, so data must be
        // non-null for hashing.
        return data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof NotesScreenSuccess)) {


            return false;
        } else {
            NotesScreenSuccess that = (NotesScreenSuccess) other;

            if (!Intrinsics.areEqual(data, that.data)) {

                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public final String toString() {

        // Prints with the "Success(data=" prefix, which ScrollableTabRowSuccess also uses, so the
        // two look alike in logs.
        StringBuilder builder = new StringBuilder("Success(data=");
        builder.append(data);
        builder.append(")");

        return builder.toString();
    }
}
