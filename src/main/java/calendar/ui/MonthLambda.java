/*
 * Supplies two shared do-nothing callbacks for a single month argument. Both kinds only cast and
 * null-check it, then return Unit.
 */
package calendar.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

import kotlin.Unit;

public final class MonthLambda extends Lambda implements Function1 {

    /**
     * Arity 1 matches invoke's single parameter.
     */
    public static final MonthLambda NO_OP_MONTH = new MonthLambda(1, 0);
    public static final MonthLambda NO_OP_MONTH_SECOND = new MonthLambda(1, 1);

    public final int kind;

    public MonthLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null month throws from checkNotNullParameter, while an object of another type
                // throws a ClassCastException from the cast first.
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                break;
            default:
                Intrinsics.checkNotNullParameter((LongWeekendMonth) obj, "<anonymous parameter 0>");
                break;
        }
        return Unit.INSTANCE;
    }
}
