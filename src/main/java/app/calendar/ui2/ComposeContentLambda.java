/*
 * Each instance is a two-argument Kotlin function whose invoke runs one of thirteen bodies, chosen
 * by caseIndex, which is fixed at construction. Most bodies cast the composer argument and derive
 * child flags by passing changed, with bit 0 set, through Z.c_2.h0. They then call one composable
 * with dataValue and the three callback fields, cast to the types it expects. Case 8 instead loops
 * over a month's long weekends and builds the flags itself, and case 9 calls h on the h0.a_2 held
 * in dataValue. Only case 8 reads the second invoke argument.
 */
package app.calendar.ui2;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import ads.AdsShowDecision;
import app.account.AccountSettingsComposables;
import app.birthday.BirthdayFormState;
import app.calendar.data.DataResult;
import app.calendar.model.CalendarDayData;
import app.calendar.ui.CalendarUiHelpers;
import app.calendar.cells.CalendarCellItem;
import app.category.ui.CategoryComposables;
import app.notes.ui.NotesUiEncoder;
import app.calendar.notes.CalendarNotesAddState;
import app.calendar.notes.CalendarNotesState;
import app.util.AlmanacTexts;
import app.util.StringUtils;
import app.birthday.ui.BirthdayComposables;
import calendar.ui.CalendarComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Locale;

/** Shared restart lambdas for composables, selected by {@code caseIndex}. */
public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Comes from the last constructor argument, or is fixed at 12 by the List constructor. Since
     * no case label is 12, that value and any other outside 0 to 11 run the default branch.
     */
    public final int caseIndex;
    /**
     * The seed for child flags. Most cases pass it through Z.c_2.h0 with bit 0 set, and case 8
     * slices bit groups from it directly.
     */
    public final int changed;
    /**
     * The callback slots vary in type by case: Bg.a_2, Function1, Function2, Locale, DataResult,
     * String or List. The constructor used must put each value in the slot its case reads, or the
     * casts in invoke throw ClassCastException.
     */
    public final Object callbackFirst;
    public final Object callbackSecond;
    public final Object callbackThird;
    /**
     * Holds the main argument of each case, such as the AdsShowDecision in case 0, the
     * BirthdayFormState in cases 1 and 4, the LongWeekendMonth in case 8, or the List in the
     * default.
     */
    public final Object dataValue;

    /**
     * Stores the callbacks in argument order. This overload is picked when the second and fourth
     * arguments are statically Bg.a_2 and the third is an og.e_2.
     */
    public ComposeContentLambda(Object dataValue, Bg.a_2 callbackFirst, og.e_2 callbackSecond, Bg.a_2 callbackThird, int changed, int classId) {
        super(2);
        this.caseIndex = classId;
        this.dataValue = dataValue;
        this.callbackFirst = callbackFirst;
        this.callbackSecond = callbackSecond;
        this.callbackThird = callbackThird;
        this.changed = changed;
    }

    /**
     * Unlike the other constructors, this one puts the second argument into callbackThird and the
     * third into callbackSecond. Only callbackFirst has to be a Bg.a_2.
     */
    public ComposeContentLambda(Object dataValue, Object callbackThird, Object callbackSecond, Bg.a_2 callbackFirst, int changed, int classId) {
        super(2);
        this.caseIndex = classId;
        this.dataValue = dataValue;
        this.callbackThird = callbackThird;
        this.callbackSecond = callbackSecond;
        this.callbackFirst = callbackFirst;
        this.changed = changed;
    }

    /**
     * The second argument goes to callbackFirst, the third to callbackThird and the fourth to
     * callbackSecond. A call whose static types fit several constructors resolves to the most
     * specific one, which changes the slot each value lands in.
     */
    public ComposeContentLambda(Object dataValue, Object callbackFirst, Object callbackThird, Object callbackSecond, int changed, int classId) {
        super(2);
        this.caseIndex = classId;
        this.dataValue = dataValue;
        this.callbackFirst = callbackFirst;
        this.callbackThird = callbackThird;
        this.callbackSecond = callbackSecond;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Bg.a_2 third = (Bg.a_2) this.callbackThird;
                    Bg.a_2 second = (Bg.a_2) this.callbackSecond;
                    StringUtils.AdsDecisionActions((AdsShowDecision) this.dataValue, (Bg.a_2) this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Function1 second = (Function1) this.callbackSecond;
                    Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                    // callbackThird must hold the List and callbackSecond a Function1; a value in
                    // the wrong slot fails at these casts.
                    BirthdayComposables.BirthdayFormList((BirthdayFormState) this.dataValue, (List) this.callbackThird, second, first, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Function1 second = (Function1) this.callbackSecond;
                    Bg.a_2 third = (Bg.a_2) this.callbackThird;
                    StringUtils.CalendarNotesContent((CalendarNotesState) this.dataValue, (Bg.a_2) this.callbackFirst, second, third, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Bg.o_2 second = (Bg.o_2) this.callbackSecond;
                    Bg.a_2 third = (Bg.a_2) this.callbackThird;
                    StringUtils.CalendarNotesAddContent((CalendarNotesAddState) this.dataValue, (Bg.a_2) this.callbackFirst, second, third, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Bg.a_2 third = (Bg.a_2) this.callbackThird;
                    Bg.a_2 second = (Bg.a_2) this.callbackSecond;
                    NotesUiEncoder.BirthdayFormActions((BirthdayFormState) this.dataValue, (Bg.a_2) this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Bg.a_2 third = (Bg.a_2) this.callbackThird;
                    Bg.a_2 second = (Bg.a_2) this.callbackSecond;
                    CalendarUiHelpers.TextDialog((String) this.dataValue, (Bg.a_2) this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Function1 second = (Function1) this.callbackSecond;
                    Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                    BirthdayComposables.BirthdayItem((Birthday) this.dataValue, (Function1) this.callbackThird, second, first, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Function1 third = (Function1) this.callbackThird;
                    Function1 second = (Function1) this.callbackSecond;
                    // callbackFirst carries a Locale here, not a callback, so this case has to be
                    // built through the constructor whose slots are all Object.
                    CalendarUiHelpers.CalendarDayContent((CalendarDayData) this.dataValue, (Locale) this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    // Skip when nothing changed and the composer allows skipping.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.H()) {
                        composer.X();
                    } else {
                        // Draws one LongWeekendCard per weekend, in list order, and passes the
                        // month itself with each one. An empty list draws nothing.
                        for (LongWeekend weekend : ((LongWeekendMonth) this.dataValue).getLongWeekends()) {
                            int flags = this.changed;
                            int shifted = flags >> 3;
                            Function2 weekendCallback = (Function2) this.callbackThird;
                            Bg.o_2 lockCallback = (Bg.o_2) this.callbackSecond;
                            // shifted moves bits 13 to 18 of changed down three places into bits
                            // 10 to 15. Bits 7 to 9 pass through unchanged and 0x48 is always set.
                            // For changed 0xe000, shifted is 0x1c00 and the flags become 0x1c48.
                            CalendarComposables.LongWeekendCard((LongWeekendMonth) this.dataValue, weekend, (String) this.callbackFirst, weekendCallback, lockCallback, composer,
                                    flags & 0x380 | 0x48 | shifted & 0x1c00 | shifted & 0xe000, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    // Here bit 0 is ORed onto the result of Z.c_2.h0, rather than onto changed
                    // before the call.
                    int nextChanged = Z.c_2.h0(this.changed) | 1;
                    Object third = this.callbackThird;
                    Object second = this.callbackSecond;
                    ((h0.a_2) this.dataValue).h(this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    String third = (String) this.callbackThird;
                    Function1 second = (Function1) this.callbackSecond;
                    // callbackFirst must hold a DataResult, and callbackThird the String passed
                    // third.
                    AccountSettingsComposables.AccountSettingsContent((AccountSettings) this.dataValue, (DataResult) this.callbackFirst, third, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    AlmanacTexts second = (AlmanacTexts) this.callbackSecond;
                    Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                    // dataValue is a G.h0_2 and callbackThird a CalendarCellItem. callbackSecond
                    // holds AlmanacTexts rather than a function.
                    BirthdayComposables.CalendarCellContent((G.h0_2) this.dataValue, (CalendarCellItem) this.callbackThird, second, first, composer, nextChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Z.p_2 composer = (Z.p_2) p1;
                    int nextChanged = Z.c_2.h0(this.changed | 1);
                    Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                    Function1 second = (Function1) this.callbackSecond;
                    CategoryComposables.CategoryChips((List) this.dataValue, (String) this.callbackThird, first, second, composer, nextChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes caseIndex at 12, which no case label matches, so invoke always takes the default
     * CategoryChips branch. str lands in callbackThird and noArgCallback in callbackFirst, which
     * is where that branch reads them.
     */
    public ComposeContentLambda(List list, String str, Bg.a_2 noArgCallback, Function1 callback, int i) {
        super(2);
        this.caseIndex = 12;
        this.dataValue = list;
        this.callbackThird = str;
        this.callbackFirst = noArgCallback;
        this.callbackSecond = callback;
        this.changed = i;
    }
}
