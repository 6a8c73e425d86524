package calendar.ui;

import Bg.n_2;

import Cg.o_2;

import Z.p_2;

import app.account.ui.AccountScreenUi;

import og.A_2;

/**
 * The two constructors differ only in parameter order. (color, text, flags) sets kind 0 and draws
 * ColorLabel. (text, color, flags) sets kind 1 and draws LabelText.
 */
public final class DayLabelLambda extends o_2 implements n_2 {

    public final long color;
    public final String text;
    public final int changedFlags;
    public final int kind;

    public DayLabelLambda(long color, String text, int changedFlags) {
        super(2);
        this.kind = 0;
        this.color = color;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // Bg.n_2
    public final Object invoke(Object obj, Object obj2) {
        A_2 unit;
        int i = this.kind;
        p_2 composer = (p_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The incoming int is ignored. Flags come from the captured changedFlags with bit
                // 0 forced on, so 6 becomes 7.
                PendingStateSaver.ColorLabel(Z.c_2.h0(this.changedFlags | 1), this.color, composer, this.text);
                unit = A_2.a;
                break;
            default:
                AccountScreenUi.LabelText(Z.c_2.h0(this.changedFlags | 1), this.color, composer, this.text);
                unit = A_2.a;
                break;
        }
        return unit;
    }

    public DayLabelLambda(String text, long color, int changedFlags) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.color = color;
        this.changedFlags = changedFlags;
    }
}
