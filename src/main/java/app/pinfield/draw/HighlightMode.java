/*
 * Four highlight modes, each tied to a distinct int value from 0 to 3.
 */
package app.pinfield.draw;

public enum HighlightMode {
    ALL_FIELDS(0),
    CURRENT_FIELD(1),
    COMPLETED_FIELDS(2),
    NO_FIELDS(3);
    public final int value;

    private HighlightMode(int value) {
        this.value = value;
    }
}
