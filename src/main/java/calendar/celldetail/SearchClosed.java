/*
 * Shared marker for a closed search; equality is by identity.
 */
package calendar.celldetail;

public final class SearchClosed implements SearchState {

    public static final SearchClosed instance = new SearchClosed();
}
