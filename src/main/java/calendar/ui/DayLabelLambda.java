/*
 * Deferred Compose restart call that redraws one colored text label. Kind 0 draws it through
 * PendingStateSaver.ColorLabel and kind 1 through AccountScreenUi.LabelText, each given the
 * captured color, text and changed flags.
 */
package calendar.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.account.ui.AccountScreenUi;

import kotlin.Unit;

public final class DayLabelLambda extends Lambda implements Function2 {

    public final long color;
    public final String text;
    public final int changedFlags;
    public final int kind;

    /**
     * The color-first parameter order selects kind 0, and the text-first constructor below selects
     * kind 1.
     */
    public DayLabelLambda(long color, String text, int changedFlags) {
        super(2);
        this.kind = 0;
        this.color = color;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override // Bg.n_2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // The lowest changed bit is forced on before the flags go to updateChangedFlags,
                // so captured flags 6 become 7.
                PendingStateSaver.ColorLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.color, composer, this.text);
                unit = Unit.INSTANCE;
                break;
            default:
                AccountScreenUi.LabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.color, composer, this.text);
                unit = Unit.INSTANCE;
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
