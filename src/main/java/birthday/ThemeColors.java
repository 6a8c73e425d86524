package birthday;

/**
 * The birthday card's colours, packed as Compose's Color packs them: the card's background runs
 * from gradientStart to gradientEnd; contentColor is the submit label's once a name is typed.
 */
public final class ThemeColors {
    public static final long gradientStart = packed(0xFFFFF1F4);
    public static final long gradientEnd = packed(0xFFFFF7E8);
    public static final long contentColor = packed(0xFFFFFFFF);

    private ThemeColors() {
    }

    private static long packed(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
