/*
 * A two-argument lambda that calls a festival composable with the captured item and its two click
 * handlers. Kind 0 calls HolidayComposables.FestivalRow and any other kind calls
 * AlmanacTexts.FestivalCard, both with the same arguments.
 */
package app.ads.flow;

import app.ui.holiday.AlmanacTexts;
import app.ui.screens.HolidayComposables;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CalendarPanelLambda extends Lambda implements Function2 {
    public final int kind;
    public final FestDayItem item;
    public final Bg.k onClickLeft;
    public final Bg.k onClickRight;
    public final int changed;

    public CalendarPanelLambda(FestDayItem item, Bg.k onClickLeft, Bg.k onClickRight, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.item = item;
        this.onClickLeft = onClickLeft;
        this.onClickRight = onClickRight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Z.p_2 composer = (Z.p_2) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 1 is set on the captured flags before Z.c_2.h0 turns them into the value
                    // handed down; the two branches differ only in the function they call.
                    int flags = Z.c_2.h0(changed | 1);
                    Bg.k onClickLeft = this.onClickLeft;
                    Bg.k onClickRight = this.onClickRight;
                    HolidayComposables.FestivalRow(item, onClickLeft, onClickRight, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Z.c_2.h0(changed | 1);
                    Bg.k onClickLeft = this.onClickLeft;
                    Bg.k onClickRight = this.onClickRight;
                    AlmanacTexts.FestivalCard(item, onClickLeft, onClickRight, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
