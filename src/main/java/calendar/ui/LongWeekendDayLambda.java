/*
 * Provides four shared do-nothing callbacks that take a month, a long weekend and a day. Each
 * instance only casts and null-checks its three arguments, then returns Unit with no other effect.
 */
package calendar.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

import kotlin.Unit;

public final class LongWeekendDayLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public final int kind;

    /**
     * Each constant has arity 3 and a distinct kind from 0 to 3. All four kinds run the same
     * checks, so the four constants behave alike.
     */
    public static final LongWeekendDayLambda NO_OP_DAY = new LongWeekendDayLambda(3, 0);
    public static final LongWeekendDayLambda NO_OP_DAY_SECOND = new LongWeekendDayLambda(3, 1);
    public static final LongWeekendDayLambda NO_OP_DAY_THIRD = new LongWeekendDayLambda(3, 2);
    public static final LongWeekendDayLambda NO_OP_DAY_FOURTH = new LongWeekendDayLambda(3, 3);

    /**
     * Arity goes to the Lambda base class, and the constants pass 3 to match invoke's three
     * parameters.
     */
    public LongWeekendDayLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // A null argument passes the cast but is rejected by checkNotNullParameter with an
                // exception naming the parameter. A non-null argument of the wrong type fails
                // earlier, with a ClassCastException.
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = Unit.INSTANCE;
                break;
            case 2:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter((LongWeekend) obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
