/*
 * Active search state pairing the query text with the search mode flag, compared and hashed by
 * both.
 */
package calendar.celldetail;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuccess implements SearchState {

    public final String searchQuery;

    public final boolean isSearchMode;

    public SearchSuccess(String searchQuery, boolean isSearchMode) {
        // A null query throws here, which lets hashCode call searchQuery.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.searchQuery = searchQuery;
        this.isSearchMode = isSearchMode;
    }

    @Override
    public final int hashCode() {

        // Example: the query "a" hashes to 97, so the result is 97 * 31 + 1231 = 4238 with search
        // mode on, or 4244 with it off.
        return (searchQuery.hashCode() * 31) + (isSearchMode ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;
        } else if (!(other instanceof SearchSuccess)) {

            return false;
        } else {
            SearchSuccess that = (SearchSuccess) other;

            // The query is compared with String.equals through areEqual, so a difference in letter
            // case makes two states unequal.
            if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) {

                return false;
            } else if (isSearchMode != that.isSearchMode) {

                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("Success(searchQuery=");
        builder.append(searchQuery);
        builder.append(", isSearchMode=");
        builder.append(isSearchMode);
        builder.append(")");

        return builder.toString();
    }
}
