/*
 * Holds two distinct instances of an empty UiState2 subclass, both created when the class loads.
 */
package app.calendar.ui2;

public final class DestinationSingletons extends UiState2 {
    public static final DestinationSingletons defaultInstance = new DestinationSingletons();
    public static final DestinationSingletons alternateInstance = new DestinationSingletons();
}
