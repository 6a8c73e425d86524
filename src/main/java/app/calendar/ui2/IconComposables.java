/*
 * Four composable icon bodies, chosen by $variant and kept as static singletons that
 * ComposableSingletons wraps. Each case takes the composer and a changed-flags int, obtains a
 * vector image, a content description from a string resource and a tint, and passes them to
 * androidx.compose.material3.x0_2.b. Variants 0 and 3 build their vector on first use and store it
 * in a static field, so later calls reuse it. Variants 1 and 2 get their vector from a helper call
 * instead. The tint is chosen the same way in all four cases.
 */
package app.calendar.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconComposables extends Lambda implements Function2 {
    /**
     * Arity 2 matches Function2; variants 0 to 3 select the menu, share, info and error bodies in
     * invoke.
     */
    public static final IconComposables menuIconContent = new IconComposables(2, 0);
    public static final IconComposables shareIconContent = new IconComposables(2, 1);
    public static final IconComposables infoIconContent = new IconComposables(2, 2);
    public static final IconComposables errorIconContent = new IconComposables(2, 3);
    public final int $variant;

    public IconComposables(int arity, int variant) {
        super(arity);
        this.$variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch ($variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // When both this test and composer.H() hold, composer.X() runs in place of the
                // icon; the same check opens every case.
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.H()) {
                    composer.X();
                } else {
                    y0.f_2 icon = v8.b_2.d;
                    // v8.b_2.d is null only before the first build, so the path commands below run
                    // once and later calls take the stored vector.
                    if (icon == null) {
                        // The builder is named Filled.Menu and gets 24 for each of its four size
                        // values.
                        y0.e_2 builder = new y0.e_2("Filled.Menu", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = y0.G_2.a;
                        s0.U fill = new s0.U(s0.u_2.b);
                        n5.b_2 path = new n5.b_2(3);
                        // The commands form three groups, each ending in a path.c() call.
                        path.j(3.0F, 18.0F);
                        path.g(18.0F);
                        path.r(-2.0F);
                        path.h(3.0F, 16.0F);
                        path.r(2.0F);
                        path.c();
                        path.j(3.0F, 13.0F);
                        path.g(18.0F);
                        path.r(-2.0F);
                        path.h(3.0F, 11.0F);
                        path.r(2.0F);
                        path.c();
                        path.j(3.0F, 6.0F);
                        path.r(2.0F);
                        path.g(18.0F);
                        path.h(21.0F, 6.0F);
                        path.h(3.0F, 6.0F);
                        path.c();
                        // The path data in path.a is added with the fill from s0.u_2.b before
                        // builder.b() produces the vector.
                        y0.e_2.a(builder, path.a, fill, 2);
                        // One statement stores the built vector in the static field and in the
                        // local.
                        icon = v8.b_2.d = builder.b();
                    }
                    String description = android.support.v4.media.session.a_2.u0(2131953450, composer);
                    composer.d0(552624079);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.f0_2.a;
                    // If oe.c_2.i returns true for the current color scheme, the tint is that
                    // scheme's b color; otherwise it is s0.u_2.e. The scheme is read from the same
                    // local twice.
                    long tint = oe.c_2.i((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal), composer)
                            ? ((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal)).b : s0.u_2.e;
                    composer.s(false);
                    androidx.compose.material3.x0_2.b(icon, description, null, tint, composer, 0, 4);
                }
                return unit;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.H()) {
                    composer.X();
                } else {
                    // No static field is checked here; the vector comes from p_2.B() on each call.
                    y0.f_2 icon = com.google.common.util.concurrent.p_2.B();
                    String description = android.support.v4.media.session.a_2.u0(2131951891, composer);
                    composer.d0(2060196912);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.f0_2.a;
                    long tint = oe.c_2.i((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal), composer)
                            ? ((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal)).b : s0.u_2.e;
                    composer.s(false);
                    androidx.compose.material3.x0_2.b(icon, description, null, tint, composer, 0, 4);
                }
                return unit;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.H()) {
                    composer.X();
                } else {
                    // Like case 1, the vector comes from a helper call, R8.v0_2.G(), without a
                    // null check.
                    y0.f_2 icon = R8.v0_2.G();
                    String description = android.support.v4.media.session.a_2.u0(2131951952, composer);
                    composer.d0(-727202479);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.f0_2.a;
                    long tint = oe.c_2.i((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal), composer)
                            ? ((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal)).b : s0.u_2.e;
                    composer.s(false);
                    androidx.compose.material3.x0_2.b(icon, description, null, tint, composer, 0, 4);
                }
                return unit;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                if ((((Number) p1).intValue() & 0xb) == 2 && composer.H()) {
                    composer.X();
                } else {
                    y0.f_2 icon = R8.v0_2.a;
                    // The same lazy build as case 0, stored in R8.v0_2.a instead.
                    if (icon == null) {
                        // The builder is named Filled.ErrorOutline, with the same 24 sizes as the
                        // menu icon.
                        y0.e_2 builder = new y0.e_2("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = y0.G_2.a;
                        s0.U fill = new s0.U(s0.u_2.b);
                        n5.b_2 path = new n5.b_2(3);
                        // These commands form four groups, each ending in a path.c() call.
                        path.j(11.0F, 15.0F);
                        path.g(2.0F);
                        path.r(2.0F);
                        path.g(-2.0F);
                        path.c();
                        path.j(11.0F, 7.0F);
                        path.g(2.0F);
                        path.r(6.0F);
                        path.g(-2.0F);
                        path.c();
                        path.j(11.99F, 2.0F);
                        path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.n(4.47F, 10.0F, 9.99F, 10.0F);
                        path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                        path.m(17.52F, 2.0F, 11.99F, 2.0F);
                        path.c();
                        path.j(12.0F, 20.0F);
                        path.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                        path.n(3.58F, -8.0F, 8.0F, -8.0F);
                        path.n(8.0F, 3.58F, 8.0F, 8.0F);
                        path.n(-3.58F, 8.0F, -8.0F, 8.0F);
                        path.c();
                        y0.e_2.a(builder, path.a, fill, 2);
                        icon = R8.v0_2.a = builder.b();
                    }
                    // This is the same string resource id that AnimatedIconContent variant 2 wraps
                    // in a Me.g_2.
                    String description = android.support.v4.media.session.a_2.u0(2131953608, composer);
                    composer.d0(780390834);
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.f0_2.a;
                    long tint = oe.c_2.i((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal), composer)
                            ? ((androidx.compose.material3.d0_2) composer.k(colorSchemeLocal)).b : s0.u_2.e;
                    composer.s(false);
                    androidx.compose.material3.x0_2.b(icon, description, null, tint, composer, 0, 4);
                }
                return unit;
            }

        }
    }
}
