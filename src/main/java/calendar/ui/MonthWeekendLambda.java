/*
 * Groups four shared two-argument lambdas. Kind 0 is composable content that emits three color
 * labels from app color and string resources. Kinds 1 to 3 are do-nothing callbacks that only
 * null-check a month and a long weekend.
 */
package calendar.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.ui.screens.LocaleHelper;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

import kotlin.Unit;

public final class MonthWeekendLambda extends Lambda implements Function2 {
    public final int kind;

    /**
     * Used as the block of LongWeekendDefaults.COLOR_LABELS_CONTENT; the other three constants are
     * plain callbacks.
     */
    public static final MonthWeekendLambda COLOR_LABELS = new MonthWeekendLambda(2, 0);
    public static final MonthWeekendLambda NO_OP_WEEKEND = new MonthWeekendLambda(2, 1);
    public static final MonthWeekendLambda NO_OP_WEEKEND_SECOND = new MonthWeekendLambda(2, 2);
    public static final MonthWeekendLambda NO_OP_WEEKEND_THIRD = new MonthWeekendLambda(2, 3);

    public MonthWeekendLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Bg.n_2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the masked changed bits equal 2 and the composer allows
                // skipping. Flags 2 give (2 & 11) ^ 2 = 0, so a skipping composer jumps to the
                // group end, while flags 3 give 1 and the labels are drawn.
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
                    // Labels are emitted in this fixed order, each pairing one color resource with
                    // one string resource and passing 0 as its changed flags.
                    PendingStateSaver.ColorLabel(0, LocaleHelper.loadColor(2131100106, composer), composer, android.support.v4.media.session.a_2.u0(2131952613, composer));
                    PendingStateSaver.ColorLabel(0, LocaleHelper.loadColor(2131100108, composer), composer, android.support.v4.media.session.a_2.u0(2131952614, composer));
                    PendingStateSaver.ColorLabel(0, LocaleHelper.loadColor(2131100115, composer), composer, android.support.v4.media.session.a_2.u0(2131952615, composer));
                } else {
                    composer.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                // A null argument makes checkNotNullParameter throw; kinds 1 to 3 are otherwise
                // identical.
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                unit = Unit.INSTANCE;
                break;
            case 2:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                unit = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
