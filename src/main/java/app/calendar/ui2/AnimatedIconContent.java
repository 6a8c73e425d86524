/*
 * Four pieces of composable content, chosen by $variant, each taking a receiver scope, the
 * composer and a changed-flags int, and each wired to the one onClick handler. Variant 0 runs in a
 * BadgedBox scope and shows the errorIcon from ComposableSingletons through
 * androidx.compose.material3.P0_2.h. Variants 1, 2 and any other value run in an
 * AnimatedVisibility scope. Variant 1 passes a "Zoom In" label and the handler to u3.e_2.e.
 * Variant 2 passes two Me.g_2 resource wrappers, a color from the f0_2.a local and the handler to
 * Ld.O_2.f. The default variant emits a text whose modifier carries a cached click wrapper around
 * the handler.
 */
package app.calendar.ui2;

import androidx.compose.material3.Z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedIconContent extends Lambda implements Function3 {
    public final int $variant;

    /**
     * Any variant other than 0, 1 or 2 falls to the default case in invoke.
     */
    public AnimatedIconContent(int variant, Function0 onClick) {
        super(3);
        this.$variant = variant;
        this.onClick = onClick;
    }

    public final Function0 onClick;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch ($variant) {
            case 0: {
                G.t_2 boxScope = (G.t_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int $changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BadgedBox");
                // When both the $changed test and composer.H() hold, composer.X() runs in place of
                // the button and nothing else is emitted.
                if (($changed & 0x51) == 16 && composer.H()) {
                    composer.X();
                } else {
                    h0.a_2 icon = ComposableSingletons.errorIcon;
                    androidx.compose.material3.P0_2.h(this.onClick, null, false, null, null, icon, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                x.p_2 scope = (x.p_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // The 48, 24 and "Zoom In" values are fixed literals; only the click handler
                // differs between instances.
                u3.e_2.e(androidx.compose.foundation.layout.c_2.n(l0.o_2.b, 48), 24, com.google.common.util.concurrent.o_2.G(), "Zoom In", false, null, null, null, null, this.onClick, composer, 3126, 496);
                return Unit.INSTANCE;
            }

            case 2: {
                x.p_2 scope = (x.p_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                l0.o_2 modifier = l0.o_2.b;
                // The same padding value is passed three times to a_2.o, with 0.0F as the fourth
                // of those arguments.
                float padding = 8;
                Ld.O_2.f(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(modifier,
                        padding, padding, padding, 0.0F, 8), 1.0F)), new Me.g_2(2131953608), null, new Me.g_2(2131951877), Zd.c_2.g,
                        ((androidx.compose.material3.d0_2) composer.k(androidx.compose.material3.f0_2.a)).a, this.onClick,
                        null, composer, 12612032, 0);
                return Unit.INSTANCE;
            }

            default: {
                x.p_2 scope = (x.p_2) p0;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                l0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.e(l0.o_2.b, 1.0F);
                composer.d0(-1883041697);
                Function0 clickHandler = this.onClick;
                boolean changed = composer.f(clickHandler);
                Object value = composer.S();
                // The v1_2 wrapper is rebuilt only when composer.f reports a new handler or the
                // stored value is Z.k.a, so onTextClick keeps the same instance across calls with
                // an unchanged handler.
                if (changed || value == Z.k.a) {
                    value = new androidx.compose.material3.v1_2(14, clickHandler);
                    composer.n0(value);
                }
                Function0 onTextClick = (Function0) value;
                composer.s(false);
                // onTextClick goes to androidx.compose.foundation.a_2.e around the full-width
                // modifier, and a_2.k then adds 16 to that result.
                l0.r_2 textModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fillWidth, false,
                        null, onTextClick, 7), 16);
                String text = android.support.v4.media.session.a_2.u0(2131953187, composer);
                long textColor = S3.g_2.q(2131100852, composer);
                Y0.x_2 fontWeight = Y0.x_2.j;
                // The font size is 16 through S3.b_2.L, and both the text and its color are
                // resolved from resource ids through the composer.
                Z2_2.b(text, textModifier, textColor, S3.b_2.L(16), null, fontWeight, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 130512);
                return Unit.INSTANCE;
            }

        }
    }
}
