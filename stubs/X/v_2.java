// Stand-in for Material3's TopAppBarSmallTokens as the shrinker renamed them (X.v_2): a = the container height, 64 dp.
package X;

public final class v_2 {
    public static final float a = 64f;
}
