package interactive;

/**
 * UI state: either {@link EmptyState} or {@link SuccessState2}.
 */
public interface UiState {

}
