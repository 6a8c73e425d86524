/*
 * Content for a TopAppBar scope that lays out a row with up to two icon buttons and an animated
 * badge section, all driven by the seven constructor values. The back button uses the shareIcon
 * wrapper, calls onBackClick and appears only when showBackButton is set. The action button uses
 * infoIcon, calls onActionClick and appears only when showAction is set. The badge section is an
 * AnimatedBadgeContent in its variant 0 form, holding showBadge and onMenuClick, and it is passed
 * together with visible to androidx.compose.animation.a_2.c.
 */
package app.calendar.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopAppBarContent extends Lambda implements Function3 {
    public TopAppBarContent(boolean showBackButton, Function0 onBackClick, boolean showAction, Function0 onActionClick, boolean visible, boolean showBadge, Function0 onMenuClick) {
        super(3);
        this.showBackButton = showBackButton;
        this.onBackClick = onBackClick;
        this.showAction = showAction;
        this.onActionClick = onActionClick;
        this.visible = visible;
        this.showBadge = showBadge;
        this.onMenuClick = onMenuClick;
    }

    public final boolean showBackButton;
    public final Function0 onBackClick;
    public final boolean showAction;
    public final Function0 onActionClick;
    public final boolean visible;
    public final boolean showBadge;
    public final Function0 onMenuClick;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        G.p0_2 appBarScope = (G.p0_2) p0;
        // The composer is cast to the concrete Z.p_2 because the row setup below reads its fields
        // P, O and a_4 directly.
        Z.p_2 composer = (Z.p_2) p1;
        int $changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(appBarScope, "$this$TopAppBar");
        if (($changed & 0x51) == 16 && composer.H()) {
            composer.X();
        } else {
            l0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.u(l0.o_2.b, null, 3);
            l0.h_2 verticalAlignment = l0.b_2.k;
            G.o0_2 measurePolicy = G.m0_2.b(G.i_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            Z.d0_2 localMap = composer.m();
            l0.r_2 materializedModifier = l0.a_2.d(composer, rowModifier);
            K0.i_2 nodeConstructor = K0.j_2.b;
            // If composer.a_4 is not a Z.d_2, Z.c_2.O() is called, and the throw null after it
            // ends the method in case that call returns.
            if (!(composer.a_4 instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            // With O set, the node is made through nodeConstructor, otherwise q0() runs; the
            // Z.c_2.d0 calls after this run on both paths.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.g, composer, measurePolicy);
            Z.c_2.d0(K0.j_2.f, composer, localMap);
            K0.h_2 setCompositeKeyHash = K0.j_2.j;
            // x.a_2.i runs only when O is set or the stored value differs from compositeKeyHash,
            // so an unchanged hash skips it.
            if (composer.O || !Intrinsics.areEqual(composer.S(), compositeKeyHash)) {
                x.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Z.c_2.d0(K0.j_2.d, composer, materializedModifier);
            G.q0_2 rowScope = G.q0_2.a;
            // Each optional button sits between its own fixed d0 key and an s(false) call, and
            // both calls run even when the button is hidden.
            composer.d0(-480646863);
            if (showBackButton) {
                h0.a_2 backIcon = ComposableSingletons.shareIcon;
                androidx.compose.material3.P0_2.h(onBackClick, null, false, null, null, backIcon, composer, 196608, 30);
            }
            composer.s(false);
            composer.d0(-480631263);
            if (this.showAction) {
                h0.a_2 actionIcon = ComposableSingletons.infoIcon;
                androidx.compose.material3.P0_2.h(onActionClick, null, false, null, null, actionIcon, composer, 196608, 30);
            }
            composer.s(false);
            h0.a_2 badgeContent = h0.b_2.d(-1164464798, new AnimatedBadgeContent(showBadge, onMenuClick), composer);
            // visible is passed to a_2.c alongside the row scope, while showBadge reaches only the
            // badge content.
            androidx.compose.animation.a_2.c(rowScope, visible, null, null, null, null, badgeContent, composer, 1572870, 30);
            composer.s(true);
        }
        return Unit.INSTANCE;
    }
}
