/*
 * Four-argument item renderer whose kind picks one of four layouts: festival-day rows, a
 * back-stack entry placed in a content slot, calendar-event rows, and a pager page passed to
 * BirthdayValidator. The three Object fields are cast differently in each branch, so the
 * constructor and argument order must suit the kind. The lazy-row branches fold change bits into
 * the flag word. When that word matches a fixed pattern and composer.H() is true, they call only
 * composer.X().
 */
package app.ads.flow;

import androidx.compose.runtime.State;
import app.calendar.lambda.HomeSections;
import app.calendar.ui2.SuccessState;
import app.calendar.ui2.UiState2;
import app.ui.screens.LocaleHelper;
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ArgLambda;
import pages.BirthdayValidator;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class LazyItemsRenderer extends Lambda implements Function4 {
    public final int kind;
    public final Object items;
    public final Object locale;
    public final Object onEvent;

    /**
     * Puts obj in items, obj2 in locale and the Function1 in onEvent. The other constructor fills
     * onEvent and locale from its second and third arguments instead.
     */
    public LazyItemsRenderer(int i, Function1 function1, Object obj, Object obj2) {
        super(4);
        this.kind = i;
        this.items = obj;
        this.locale = obj2;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                Z.p_2 composer = (Z.p_2) obj3;
                int iIntValue = ((Number) obj4).intValue();
                // Kind 0: when bits 112 are clear, 32 or 16 is added depending on
                // composer.d(index), and the word masked with 721 must equal 144 to skip. Flags
                // 128 with d false give 144, so H() decides. With d true they give 160, which
                // masks to 128, so the row renders.
                if ((((iIntValue & 112) == 0 ? iIntValue | (composer.d(intValue) ? 32 : 16) : iIntValue) & 721) == 144 && composer.H()) {
                    composer.X();
                } else {
                    // items must be an ArrayList of FestDayItem, and locale holds a Function1 in
                    // this branch.
                    Object obj5 = ((ArrayList) this.items).get(intValue);
                    FestDayItem festDayItem = (FestDayItem) obj5;
                    int i = FestDayItem.$stable;
                    LocaleHelper.render(festDayItem, (Function1) this.onEvent, (Function1) this.locale, composer, i);
                }
                return Unit.INSTANCE;
            case 1:
                x.h_2 contentSlot = (x.h_2) obj;
                B2.g_2 backStackEntry = (B2.g_2) obj2;
                Z.p_2 composer2 = (Z.p_2) obj3;
                ((Number) obj4).intValue();
                // Kind 1: only when Gc.t_2.k returns false is the entry replaced by the equal
                // element found from the end of the State list in locale. That list's own instance
                // is used, and with no equal element nothing renders.
                if (!Gc.t_2.k((Z.W_2) this.onEvent)) {
                    List list = (List) ((State) this.locale).getValue();
                    ListIterator listIterator = list.listIterator(list.size());
                    // Last entry in the list that equals the current one, or null
                    Object obj5;
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            Object previous = listIterator.previous();
                            if (Intrinsics.areEqual(backStackEntry, (B2.g_2) previous)) {
                                obj5 = previous;
                                break;
                            }
                        } else {
                            obj5 = null;
                            break;
                        }
                    }
                    backStackEntry = (B2.g_2) obj5;
                }
                if (backStackEntry != null) {
                    h0.a_2 composableLambda = h0.b_2.d(-1263531443, new FestDayLambda(4, backStackEntry, contentSlot), composer2);
                    Eg.a_2.j(backStackEntry, (i0.b_2) this.items, composableLambda, composer2, 384);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.a_2 lazyItemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                Z.p_2 composer3 = (Z.p_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Kind 2: bits 6 gain 4 or 2 from composer.f(scope), and bits 48 gain 32 or 16
                // from composer.d(index). Masked with 147, the word must equal 146 to skip. Flags
                // 128 with both false give 146. Zero flags with both true give 36, which masks to
                // 0, so the row renders.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer3.f(lazyItemScope2) ? 4 : 2;
                }
                if ((((iIntValue2 & 48) == 0 ? iIntValue2 | (composer3.d(intValue2) ? 32 : 16) : iIntValue2) & 147) == 146 && composer3.H()) {
                    composer3.X();
                } else {
                    NcCalendarEvent ncCalendarEvent = (NcCalendarEvent) ((List) this.items).get(intValue2);
                    composer3.d0(1616322707);
                    // locale must be a Locale in this branch.
                    HomeSections.calendarEventItem(ncCalendarEvent, (Locale) this.locale, (Function1) this.onEvent, composer3, 72);
                    composer3.s(false);
                }
                return Unit.INSTANCE;
            default:
                J.x_2 pagerScope = (J.x_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Z.p_2 composer4 = (Z.p_2) obj3;
                int iIntValue3 = ((Number) obj4).intValue();
                // Default: items must be a SuccessState or the cast throws. The page index selects
                // that page's list.
                UiState2 uiState2 = (UiState2) this.items;
                List list2 = (List) ((SuccessState) uiState2).data.items.get(intValue3);
                composer4.d0(402495055);
                Function4 function4 = (Function4) this.locale;
                boolean zChanged = composer4.f(function4) | composer4.f(uiState2);
                // The index counts as changed when bits 48 hold 32, or when ((flags & 112) ^ 48)
                // exceeds 32 and composer.d(index) is true. Flags 16 give exactly 32, so in that
                // case only the two f checks decide.
                boolean z2 = (((iIntValue3 & 112) ^ 48) > 32 && composer4.d(intValue3) || (iIntValue3 & 48) == 32) | zChanged;
                // Reuse the remembered page callback unless its inputs changed
                Object obj5 = composer4.S();
                if (z2 || obj5 == Z.k.a) {
                    obj5 = new ArgLambda(function4, uiState2, intValue3, 11);
                    composer4.n0(obj5);
                }
                Function2 function2 = (Function2) obj5;
                composer4.s(false);
                BirthdayValidator.validate(list2, function2, (Function1) this.onEvent, composer4, 8);
                return Unit.INSTANCE;
        }
    }

    public LazyItemsRenderer(int i, Object obj, Object obj2, Object obj3) {
        super(4);
        this.kind = i;
        this.items = obj;
        this.onEvent = obj2;
        this.locale = obj3;
    }
}
