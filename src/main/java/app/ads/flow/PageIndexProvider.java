/*
 * Supplies an integer read from a Compose PagerState each time it is invoked, with kind choosing
 * which value. Kinds 0, 1, 6 and 7 return j(), kinds 2 and 3 return l(), and kinds 4 and 5 branch
 * on j.a(). Any other kind unboxes t's value to an int. Nothing is cached, so every call reads the
 * state again and the result follows the pager as it changes.
 */
package app.ads.flow;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class PageIndexProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    public PageIndexProvider(androidx.compose.foundation.pager.PagerState pagerState, int kind) {
        super(0);
        this.kind = kind;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return pagerState.j();
            case 1:
                return pagerState.j();
            case 2:
                return pagerState.l();
            case 3:
                return pagerState.l();
            case 4:
                {
                    androidx.compose.foundation.pager.PagerState navigator = pagerState;
                    // When j.a() holds, s's value is returned in place of j().
                    return navigator.j.a() ? navigator.s.k() : navigator.j();
                }
            case 5:
                {
                    androidx.compose.foundation.pager.PagerState navigator = pagerState;
                    int j;
                    // When j.a() is false, this reduces to i(j()).
                    if (!navigator.j.a()) {
                        j = navigator.j();
                    } else {
                        ParcelableSnapshotMutableIntState scrollTarget = navigator.r;
                        // When r holds -1, the magnitude of the float in c.d is compared with
                        // min(p.Q(J.I_2.a), m() / 2) / m(). For example, with m() = 400 and p.Q =
                        // 56 the bar is 56 / 400 = 0.14. A magnitude of 0.2 then yields d + 1 or d
                        // depending on F, while 0.1 falls back to j().
                        j = scrollTarget.k() != -1 ? scrollTarget.k()
                                : Math.abs(((ParcelableSnapshotMutableFloatState) navigator.c.d).k())
                                >= Math.abs(Math.min(navigator.p.Q(J.I_2.a), navigator.m() / 2.0F) / navigator.m())
                                ? ((Boolean) navigator.F.getValue()).booleanValue() ? navigator.d + 1 : navigator.d : navigator.j();
                    }
                    // Whichever value is chosen above goes through i before it is returned.
                    return navigator.i(j);
                }
            case 6:
                return pagerState.j();
            case 7:
                return pagerState.j();
            default:
                return ((Number) pagerState.t.getValue()).intValue();
        }
    }
}
