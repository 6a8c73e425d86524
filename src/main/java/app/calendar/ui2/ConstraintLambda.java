/*
 * Provides seven shared one-argument functions, one per caseIndex, all created once in the static
 * initializer. Cases 0 and 1 link anchors of the m1.f_2 scope they receive. Cases 2 to 4 set b to
 * true on the B2.I_2 they receive. Case 5 and the default only check that their Route argument is
 * non-null. Every branch returns Unit.INSTANCE.
 */
package app.calendar.ui2;

import app.home.Route;
import app.store.StoreLinkOpener;
import app.util.OffsetMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shared single-argument lambda bodies, selected by {@code caseIndex}. */
public final class ConstraintLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public static final ConstraintLambda constrainAsFirst;
    public static final ConstraintLambda constrainAsSecond;
    public static final ConstraintLambda navigateFirst;
    public static final ConstraintLambda navigateSecond;
    public static final ConstraintLambda navigateThird;
    public static final ConstraintLambda tabPageSecond;
    public static final ConstraintLambda tabPageFirst;

    static {
        // Each instance has arity 1 and its own index from 0 to 6. The bodies keep no state, so
        // callers can share one instance across calls.
        constrainAsFirst = new ConstraintLambda(1, 0);
        constrainAsSecond = new ConstraintLambda(1, 1);
        navigateFirst = new ConstraintLambda(1, 2);
        navigateSecond = new ConstraintLambda(1, 3);
        navigateThird = new ConstraintLambda(1, 4);
        // tabPageFirst gets index 5 and tabPageSecond index 6, even though they are declared above
        // in the opposite order.
        tabPageFirst = new ConstraintLambda(1, 5);
        tabPageSecond = new ConstraintLambda(1, 6);
    }

    public ConstraintLambda(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }


    @Override
    public final Object invoke(Object p) {
        // Only the local that matches the chosen case is assigned; the others stay null.
        m1.f_2 constrainScope = null;
        B2.I_2 navOptions = null;
        Route tabPage = null;
        switch (caseIndex) {
            case 0 -> {
                constrainScope = (m1.f_2) p;
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming the
                // receiver if p is null, before any anchor is linked.
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                // Cases 0 and 1 do the same linking: g to c.e, d to c.b and f to c.d. Then b and a
                // get m1.s_2 values built from m1.r_2.b and m1.r_2.d.
                OffsetMath.linkVertical(constrainScope.g, constrainScope.c.e);
                StoreLinkOpener.linkHorizontal(constrainScope.d, constrainScope.c.b);
                StoreLinkOpener.linkHorizontal(constrainScope.f, constrainScope.c.d);
                constrainScope.b(new m1.s_2(m1.r_2.b));
                constrainScope.a(new m1.s_2(m1.r_2.d));
                return Unit.INSTANCE;
            }
            case 1 -> {
                constrainScope = (m1.f_2) p;
                Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
                OffsetMath.linkVertical(constrainScope.g, constrainScope.c.e);
                StoreLinkOpener.linkHorizontal(constrainScope.d, constrainScope.c.b);
                StoreLinkOpener.linkHorizontal(constrainScope.f, constrainScope.c.d);
                constrainScope.b(new m1.s_2(m1.r_2.b));
                constrainScope.a(new m1.s_2(m1.r_2.d));
                return Unit.INSTANCE;
            }
            case 2 -> {
                navOptions = (B2.I_2) p;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                // Setting this flag is the only effect of cases 2 to 4; a null p fails the check
                // above first.
                navOptions.b = true;
                return Unit.INSTANCE;
            }
            case 3 -> {
                navOptions = (B2.I_2) p;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                navOptions.b = true;
                return Unit.INSTANCE;
            }
            case 4 -> {
                navOptions = (B2.I_2) p;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                navOptions.b = true;
                return Unit.INSTANCE;
            }
            case 5 -> {
                tabPage = (Route) p;
                Intrinsics.checkNotNullParameter(tabPage, "tabPage");
                return Unit.INSTANCE;
            }
            // Index 6 and any other unmatched value land here.
            default -> {
                tabPage = (Route) p;
                Intrinsics.checkNotNullParameter(tabPage, "tabPage");
            }
        }
        return Unit.INSTANCE;
    }
}
