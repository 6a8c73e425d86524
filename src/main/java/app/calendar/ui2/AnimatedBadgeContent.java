/*
 * A three-argument composable lambda with two behaviours, chosen by $variant, which each
 * constructor fixes by its argument order. Variant 0 runs in an AnimatedVisibility scope and
 * passes two composable lambdas to androidx.compose.material3.M_2.b: a BadgeIndicatorContent
 * holding the enabled flag, and an AnimatedIconContent of variant 0 holding the click handler.
 * Variant 1 takes a modifier and returns a new one built from it and a cached R.g_2 that holds the
 * theme color, the click handler and the enabled flag. TopAppBarContent builds the variant 0 form.
 */
package app.calendar.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedBadgeContent extends Lambda implements Function3 {
    public final int $variant;

    public AnimatedBadgeContent(Function0 onClick, boolean enabled) {
        super(3);
        // The (onClick, enabled) argument order gives the modifier behaviour; the (enabled,
        // onClick) constructor below gives variant 0.
        this.$variant = 1;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public final Function0 onClick;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch ($variant) {
            case 0: {
                x.p_2 scope = (x.p_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The icon content is AnimatedIconContent variant 0, which shows the errorIcon
                // button wired to this.onClick.
                androidx.compose.material3.M_2.b(h0.b_2.d(160892378, new BadgeIndicatorContent(this.enabled), composer), null,
                        h0.b_2.d(634806364, new AnimatedIconContent(0, this.onClick), composer), composer, 390, 2);
                return Unit.INSTANCE;
            }

            default: {
                l0.r_2 modifier = (l0.r_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                composer.d0(-196777734);
                long color = ((R.O_2) composer.k(R.P_2.a)).a;
                boolean colorChanged = composer.e(color);
                Function0 clickHandler = this.onClick;
                // The non-short-circuit | runs all three change checks on every call, whatever the
                // earlier ones returned.
                boolean handlerChanged = colorChanged | composer.f(clickHandler);
                boolean isEnabled = this.enabled;
                boolean changed = handlerChanged | composer.g(isEnabled);
                Object value = composer.S();
                // A new R.g_2 is built only when color, handler or enabled changed, or when
                // composer.S() returned Z.k.a; otherwise the earlier instance is passed on as is.
                if (changed || value == Z.k.a) {
                    value = new R.g_2(color, clickHandler, isEnabled);
                    composer.n0(value);
                }
                l0.r_2 drawModifier = androidx.compose.ui.draw.a_2.b(modifier, (Function1) value);
                composer.s(false);
                return drawModifier;
            }

        }
    }

    public AnimatedBadgeContent(boolean enabled, Function0 onClick) {
        super(3);
        this.$variant = 0;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
