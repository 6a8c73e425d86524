package ui.transition;

/** A interface for creating [Transition] instances. */
public interface TransitionFactory {

	/**
	 * Implementations are free to ignore the data source value.
	 */
	Transition
	create(int dataSource);
}
