/*
 * Supplies the base window-inset answers. Inset getters return graphics.Insets.e, the instance is
 * neither round nor consumed, and every type is reported visible. Consume calls return the wrapped
 * WindowInsetsCompat and inset returns the shared CONSUMED value. The setters and
 * copyRootViewBounds do nothing. equals and hashCode read the same five getters, so a subclass
 * overriding them also changes equality.
 */
package app.ui.window;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsImpl {
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // CONSUMED is built once when the class loads, with the builder for API 30, API 29 or
        // older. Its display cutout, stable insets and system window insets are then consumed in
        // that order.
        CONSUMED = (i >= 30 ? new InsetsBuilderApi30() : i >= 29 ? new InsetsBuilderApi29() : new InsetsBuilder()).build().a.consumeDisplayCutout().a.consumeStableInsets().a.consumeSystemWindowInsets();
    }

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.insets;
    }

    public void copyRootViewBounds(View view) {
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl other = (InsetsImpl) obj;
        // Two instances are equal only when roundness, consumed state, system window insets,
        // stable insets and display cutout all match; hashCode combines exactly these five, so
        // equal objects hash alike.
        return isRound() != other.isRound() || isConsumed() != other.isConsumed() || !Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets()) || !Objects.equals(getStableInsets(), other.getStableInsets()) || !Objects.equals(getDisplayCutout(), other.getDisplayCutout()) ? false : z;
    }

    public graphics.Insets getInsets(int index) {
        return graphics.Insets.e;
    }

    public graphics.Insets getInsetsIgnoringVisibility(int type) {
        // Any type mask with bit 8 set is rejected, so type 9 (8 | 1) throws while type 1 returns
        // graphics.Insets.e.
        if ((type & 8) != 0) {
            throw new IllegalArgumentException("Unable to query the maximum insets for IME");
        }
        return graphics.Insets.e;
    }

    /**
     * Mandatory gesture, system gesture and tappable element insets all defer to
     * getSystemWindowInsets, so a subclass that overrides only that method changes all three.
     */
    public graphics.Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    public graphics.Insets getStableInsets() {
        return graphics.Insets.e;
    }

    public graphics.Insets getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public graphics.Insets getSystemWindowInsets() {
        return graphics.Insets.e;
    }

    public graphics.Insets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns the shared CONSUMED value whatever amounts are passed.
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int type) {
        return true;
    }

    public void setOverriddenInsets(graphics.Insets[] typeInsets) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void setStableInsets(graphics.Insets insets) {
    }
}
