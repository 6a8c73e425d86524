package calendar.ui;

import Bg.k;

import Cg.m_2;
import Cg.o_2;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

import og.A_2;

/**
 * Both kinds cast the argument to LongWeekendMonth and return unit, so the two instances differ
 * only in identity.
 */
public final class MonthLambda extends o_2 implements k {

    public static final MonthLambda NO_OP_MONTH = new MonthLambda(1, 0);
    public static final MonthLambda NO_OP_MONTH_SECOND = new MonthLambda(1, 1);

    public final int kind;

    public MonthLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Bg.k
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                break;
            default:
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                break;
        }
        return A_2.a;
    }
}
