/*
 * Shared singleton UiState that carries no data.
 */
package interactive;

/**
 * State without data.
 */
public final class EmptyState implements UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
