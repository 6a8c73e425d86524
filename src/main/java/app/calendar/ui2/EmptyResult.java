/*
 * A memberless Result variant, exposed through a shared static instance.
 */
package app.calendar.ui2;

public final class EmptyResult implements Result {
    public static final EmptyResult instance = new EmptyResult();
}
