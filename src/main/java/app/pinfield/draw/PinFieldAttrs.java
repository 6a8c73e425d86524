/*
 * Two public static int arrays, one of eleven entries and one of a single entry; the class is
 * abstract, so it is only read through them.
 */
package app.pinfield.draw;

public abstract class PinFieldAttrs {
    public static final int[] styleableAttrs = {
            2130969034,
            2130969136,
            2130969137,
            2130969254,
            2130969255,
            2130969256,
            2130969257,
            2130969331,
            2130969332,
            2130969496,
            2130969706
    };
    /**
     * Final fixes only the array reference, so any caller can still change this entry and the
     * entries above.
     */
    public static final int[] defaultAttrs = {
            2130968963
    };
}
