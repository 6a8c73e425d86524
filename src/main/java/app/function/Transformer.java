/*
 * Declares a single operation that derives a value from a calendar item and data.
 */
package app.function;

import app.calendar.ui.CalendarItem;

public interface Transformer {
    Object apply(CalendarItem source, Object data);
}
