package calendar.ui;

import Bg.o_2;

import Cg.m_2;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;

import og.A_2;

/**
 * Three-argument counterpart of MonthWeekendLambda. All four kinds behave the same: they cast the
 * arguments to month, weekend and day and return unit. The instances differ only in kind.
 */
public final class LongWeekendDayLambda extends Cg.o_2 implements o_2 {
    public final int kind;

    /**
     * Arity 3 matches the three parameters of invoke.
     */
    public static final LongWeekendDayLambda NO_OP_DAY = new LongWeekendDayLambda(3, 0);
    public static final LongWeekendDayLambda NO_OP_DAY_SECOND = new LongWeekendDayLambda(3, 1);
    public static final LongWeekendDayLambda NO_OP_DAY_THIRD = new LongWeekendDayLambda(3, 2);
    public static final LongWeekendDayLambda NO_OP_DAY_FOURTH = new LongWeekendDayLambda(3, 3);

    public LongWeekendDayLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // Bg.o_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A_2 unit;
        switch (this.kind) {
            case 0:
                // A mismatched type throws ClassCastException. A null argument passes the cast.
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                m_2.f((LongWeekend) obj2, "<anonymous parameter 1>");
                m_2.f((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = A_2.a;
                break;
            case 1:
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                m_2.f((LongWeekend) obj2, "<anonymous parameter 1>");
                m_2.f((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = A_2.a;
                break;
            case 2:
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                m_2.f((LongWeekend) obj2, "<anonymous parameter 1>");
                m_2.f((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = A_2.a;
                break;
            default:
                m_2.f((LongWeekendMonth) obj, "<anonymous parameter 0>");
                m_2.f((LongWeekend) obj2, "<anonymous parameter 1>");
                m_2.f((LongWeekendDay) obj3, "<anonymous parameter 2>");
                unit = A_2.a;
                break;
        }
        return unit;
    }
}
