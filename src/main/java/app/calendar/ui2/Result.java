/*
 * Implemented by Success and EmptyResult; declares no members.
 */
package app.calendar.ui2;

public interface Result {
}
