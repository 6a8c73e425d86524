/*
 * An empty final class with no members beyond the implicit default constructor.
 */
package app.calendar.ui2;

public final class EmptyMarker {
}
