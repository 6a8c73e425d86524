/*
 * A Compose content lambda of three arguments that passes the captured text to one of four calls,
 * chosen by kind. Kind 0 makes a sticky header with two resource colors. Kinds 1 and 2 call
 * Z2_2.b, kind 1 with the theme's text-button color. Any other kind makes auto-sized text. The
 * first argument is never read; the second is cast to the Composer and the third to the change
 * flags, and every branch returns Unit.
 */
package app.ads.flow;

import app.ui.components.StringUtils;
import app.ui.screens.HolidayComposables;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.shape.CellShape;
import uitext.TextItem;
import ui.theme.AppTheme;
import app.validation.BirthdayValidator;
import androidx.compose.material3.Z2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final String text;

    public ButtonContentLambda(String text, int kind) {
        super(3);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This is the standard Compose skip test, and every branch opens with it: when
                    // the flags masked with 0x51 equal 16 and the composer is skipping, the group
                    // is skipped and nothing is called.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The text is wrapped in a TextItem, and both colors are resources looked
                        // up through the composer.
                        StringUtils.StickyHeader(new TextItem(text), HolidayComposables.colorResource(2131100852, composer),
                                HolidayComposables.colorResource(2131099687, composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = AppTheme.textButtonColor(composer);
                        // Differs from kind 2 only in passing the theme color and a different
                        // final mask value; every other argument is null, zero or false.
                        Z2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Z2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long color = HolidayComposables.colorResource(2131100853, composer);
                        // Three sp sizes, 8, 14 and 0.5, built with TextUnitKt; AutoSizeText then
                        // gets this shape, a resource color and the text.
                        CellShape cellShape = new CellShape(TextUnitKt.intSp(8), TextUnitKt.intSp(14),
                                TextUnitKt.doubleSp(0.5));
                        e1.i_2 textAlign = new e1.i_2(3);
                        BirthdayValidator.AutoSizeText(null, text, cellShape, color, null, null, null, 0L, null,
                                textAlign, 0L, 0, false, 2, null, composer, 0, 3072, 24049);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
