/*
 * A stateless singleton used as uiState's starting value before any content is built.
 */
package app.ads.flow;

public final class HolidayUiStateInitial implements HolidayUiState {
    public static final HolidayUiStateInitial INSTANCE = new HolidayUiStateInitial();
}
