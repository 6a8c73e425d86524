/*
 * Each instance is a two-argument Kotlin function whose invoke runs one of nine bodies, chosen by
 * switchIndex. Case 0 builds an about section: a title, then a column holding an app icon, a text
 * line and three NoteButton rows, with sizes and paddings chosen by whether ownerValue is
 * AdsShowDecision.YES. Case 5 draws one LongWeekendMonthCard per month. The other cases cast the
 * stored fields to the types their target composable expects and pass them on with flags derived
 * from changedFlags. Only cases 0 and 5 read the second invoke argument. All fields are final, so
 * one instance always runs the same branch with the same inputs.
 */
package app.calendar.ui2;

import ads.AdsShowDecision;
import app.ads.flow.ConstraintBlock;
import app.calendar.notes.CalendarNotesEditState;
import app.category.ui.CategoryComposables;
import app.notes.ui.NotesUiEncoder;
import app.util.AdsUiHelper;
import app.util.MessageFormatter;
import app.util.StringUtils;
import app.validation.ConstraintLambdaValidator;
import androidx.compose.material3.Z2_2;
import calendar.ui.CalendarComposables;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutSectionLambda extends Lambda implements Function2 {
    /**
     * Set by the constructors: 0, 1, 7 and 3 for the four typed ones, or the last argument of the
     * two generic ones. Any value outside 0 to 7 runs the default branch.
     */
    public final int switchIndex;
    /**
     * The callback slots change type by case, for example Bg.a_2 in case 0, Function2 in case 4,
     * and a String in callbackSecond for case 7 and the default. Each constructor must store its
     * values in the slots its case reads, or the casts in invoke throw ClassCastException.
     */
    public final Object callbackFirst;
    public final Object callbackSecond;
    public final Object callbackThird;
    /**
     * Cases 0 and 5 slice bit groups out of this for their child calls. The other cases pass it
     * through Z.c_2.h0 with bit 0 set.
     */
    public final int changedFlags;
    /**
     * Holds the AdsShowDecision in cases 0 and 1, the index callback in case 3, a String in case 5
     * and a modifier in case 7.
     */
    public final Object ownerValue;
    /**
     * Holds the main input of each case: the m1.o_2 scope in case 0, the AdsUiHelper in case 1,
     * the edit state in case 3, the LongWeekendYear in case 5 and the Category in case 7.
     */
    public final Object stateHolder;

    /**
     * Sets up case 0. translationsClickTitle, btnClick and faqs2 become the first, second and
     * third button callbacks, in that order, and the int becomes changedFlags.
     */
    public AboutSectionLambda(m1.o_2 constraintLayoutState, Bg.a_2 onTopTitleClick, AdsShowDecision isAppLogoOnly, Bg.a_2 translationsClickTitle, int translationClickItemsList, Bg.a_2 btnClick, Bg.a_2 faqs2) {
        super(2);
        this.switchIndex = 0;
        this.stateHolder = constraintLayoutState;
        this.ownerValue = isAppLogoOnly;
        this.callbackFirst = translationsClickTitle;
        this.changedFlags = translationClickItemsList;
        this.callbackSecond = btnClick;
        this.callbackThird = faqs2;
    }

    /**
     * Sets up case 1. The AdsUiHelper goes into stateHolder, and the three Bg.a_2 callbacks keep
     * their argument order.
     */
    public AboutSectionLambda(AdsShowDecision isAppLogoOnly, AdsUiHelper onTopTitleClick, Bg.a_2 translationsClickTitle, Bg.a_2 btnClick, Bg.a_2 noArgCallback, int translationClickItemsList) {
        super(2);
        this.switchIndex = 1;
        this.ownerValue = isAppLogoOnly;
        this.stateHolder = onTopTitleClick;
        this.callbackFirst = translationsClickTitle;
        this.callbackSecond = btnClick;
        this.callbackThird = noArgCallback;
        this.changedFlags = translationClickItemsList;
    }

    /**
     * Sets up case 7. text goes into callbackSecond and onClick into callbackFirst, which matches
     * the order of the CategoryRow call.
     */
    public AboutSectionLambda(Category category, l0.r_2 modifier, String text, Bg.a_2 onClick, Function1 onSelect, int changed) {
        super(2);
        this.switchIndex = 7;
        this.stateHolder = category;
        this.ownerValue = modifier;
        this.callbackSecond = text;
        this.callbackFirst = onClick;
        this.callbackThird = onSelect;
        this.changedFlags = changed;
    }

    /**
     * Sets up case 3. indexCallback lands in ownerValue, which case 3 passes to NotesSheet as its
     * third argument.
     */
    public AboutSectionLambda(CalendarNotesEditState editState, Bg.a_2 first, Bg.o_2 indexCallback, Bg.a_2 second, Bg.a_2 third, int changed) {
        super(2);
        this.switchIndex = 3;
        this.stateHolder = editState;
        this.callbackFirst = first;
        this.ownerValue = indexCallback;
        this.callbackSecond = second;
        this.callbackThird = third;
        this.changedFlags = changed;
    }

    /**
     * This generic form stores p3 in callbackSecond and p5 in callbackFirst, unlike the next
     * constructor. The same arguments therefore land in different fields depending on which
     * overload the static argument types select.
     */
    public AboutSectionLambda(Object p1, Object p2, Object p3, Function1 p4, Bg.a_2 p5, int p6, int p7) {
        super(2);
        this.switchIndex = p7;
        this.stateHolder = p1;
        this.ownerValue = p2;
        this.callbackSecond = p3;
        this.callbackThird = p4;
        this.callbackFirst = p5;
        this.changedFlags = p6;
    }

    /**
     * Stores p3, p4 and p5 as the first, second and third callbacks, in order, for whatever case
     * p7 names. Only the two generic constructors can reach cases 2, 4, 5 and 6, and the default.
     */
    public AboutSectionLambda(Object p1, Object p2, Object p3, Object p4, Object p5, int p6, int p7) {
        super(2);
        this.switchIndex = p7;
        this.stateHolder = p1;
        this.ownerValue = p2;
        this.callbackFirst = p3;
        this.callbackSecond = p4;
        this.callbackThird = p5;
        this.changedFlags = p6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int nextChanged;
        switch (this.switchIndex) {
            case 0: {
                Z.p_2 composer = (Z.p_2) p1;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) p2).intValue() & 0xb ^ 2) == 0 && composer.H()) {
                    composer.X();
                } else {
                    m1.o_2 layoutScope = (m1.o_2) this.stateHolder;
                    // getClass dereferences the scope, so a null stateHolder throws here before
                    // anything is emitted.
                    layoutScope.getClass();
                    layoutScope.d();
                    composer.d0(150881966);
                    m1.o_2 refScope = (m1.o_2) layoutScope.c().b;
                    m1.g_2 titleRef = refScope.b();
                    m1.g_2 contentRef = refScope.b();
                    l0.o_2 modifier = l0.o_2.b;
                    // The title uses the static ConstraintLambda.constrainAsFirst instead of a new
                    // lambda on each call. That works because that body reads only the scope it is
                    // given.
                    l0.r_2 titleModifier = m1.o_2.a(modifier, titleRef, ConstraintLambda.constrainAsFirst);
                    // The value 16 is reused below as the text's bottom padding when the decision
                    // is not YES.
                    float titlePadding = 16;
                    l0.r_2 paddedTitleModifier = androidx.compose.foundation.layout.a_2.k(titleModifier, titlePadding);
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953157, composer), paddedTitleModifier, S3.g_2.q(2131100853, composer),
                            0L, null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            130552);
                    composer.d0(974720086);
                    // A new ConstraintBlock for titleRef is built only when the composer reports
                    // titleRef as changed or the stored value equals Z.k.a. Otherwise the stored
                    // block is reused, so the content stays constrained against the current title
                    // ref.
                    boolean titleChanged = composer.f(titleRef);
                    Object rememberedValue = composer.S();
                    if (titleChanged || rememberedValue == Z.k.a) {
                        rememberedValue = new ConstraintBlock(titleRef, 2);
                        composer.n0(rememberedValue);
                    }
                    Function1 constrainBlock = (Function1) rememberedValue;
                    composer.s(false);
                    l0.r_2 contentModifier = m1.o_2.a(modifier, contentRef, constrainBlock);
                    // The value 32 is both the content's horizontal padding and, when the decision
                    // is not YES, the size given to the first G.c_2.a call.
                    float horizontalPadding = 32;
                    l0.r_2 paddedContentModifier = androidx.compose.foundation.layout.a_2.m(contentModifier, horizontalPadding, 0.0F, 2);
                    l0.g_2 horizontalAlignment = l0.b_2.n;
                    G.v_2 columnMeasurePolicy = G.u_2.a(G.i_2.e, horizontalAlignment, composer, 54);
                    // The key hash, locals map and materialized modifier are captured before the
                    // node is set up, because the Z.c_2.d0 calls below write them into it.
                    int compoundKeyHash = composer.P;
                    Z.d0_2 localMap = composer.m();
                    l0.r_2 materializedModifier = l0.a_2.d(composer, paddedContentModifier);
                    K0.k.c0.getClass();
                    K0.i_2 nodeFactory = K0.j_2.b;
                    // If the composer's a_4 is not a Z.d_2, Z.c_2.O() runs and the branch ends in
                    // a throw, so nothing below runs.
                    if (!(composer.a_4 instanceof Z.d_2)) {
                        Z.c_2.O();
                        throw null;
                    }
                    composer.h0();
                    // composer.O chooses between l(nodeFactory) and q0(). The setters that follow
                    // run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    Z.c_2.d0(K0.j_2.g, composer, columnMeasurePolicy);
                    Z.c_2.d0(K0.j_2.f, composer, localMap);
                    K0.h_2 keyHashUpdater = K0.j_2.j;
                    // The key hash is written only when O is set or the stored value differs from
                    // compoundKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.S(), Integer.valueOf(compoundKeyHash))) {
                        MessageFormatter.updateNodeIfChanged(compoundKeyHash, composer, compoundKeyHash, keyHashUpdater);
                    }
                    Z.c_2.d0(K0.j_2.d, composer, materializedModifier);
                    AdsShowDecision yes = AdsShowDecision.YES;
                    // The decision sets every size below. With YES, the icon is 64 and the
                    // paddings shrink: 8 instead of 32, 2 instead of 8, and 8 instead of 16. Any
                    // other value, including null, gets the larger sizes, because this is a
                    // reference comparison.
                    AdsShowDecision decision = (AdsShowDecision) this.ownerValue;
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, decision == yes ? 8 : horizontalPadding));
                    NotesUiEncoder.DrawModifierBox(Si.d_2.U(2131231046, 6, composer), "App Icon",
                            androidx.compose.foundation.layout.c_2.n(modifier, decision == yes ? 64 : 150), null, null, 0.0F,
                            null, composer, 56, 120);
                    float padding = 8;
                    l0.r_2 textModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding, padding, padding, decision == yes ? padding : titlePadding);
                    String stringResource = android.support.v4.media.session.a_2.u0(2131953586, composer);
                    long fontSize = S3.b_2.L(16);
                    Z2_2.b(stringResource, textModifier, ((androidx.compose.material3.d0_2) composer.k(androidx.compose.material3.f0_2.a)).q, fontSize,
                            null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            130544);
                    String firstLabel = android.support.v4.media.session.a_2.u0(2131952010, composer);
                    float firstPadding = decision == yes ? 2 : padding;
                    // Each button gets one 3-bit group moved into bits 7 to 9 (0x380). The first
                    // comes from bits 4 to 6 via <<3, the second from bits 7 to 9 unchanged, and
                    // the third from bits 10 to 12 via >>3. For changedFlags 0x1c70, the three
                    // values are 0x380, 0x000 and 0x380.
                    int flags = this.changedFlags;
                    StringUtils.NoteButton(firstLabel, firstPadding, (Bg.a_2) this.callbackFirst, composer, flags << 3 & 0x380);
                    String secondLabel = android.support.v4.media.session.a_2.u0(2131951676, composer);
                    int secondFlags = flags & 0x380;
                    StringUtils.NoteButton(secondLabel, decision == yes ? 2 : padding, (Bg.a_2) this.callbackSecond, composer, secondFlags);
                    String thirdLabel = android.support.v4.media.session.a_2.u0(2131952011, composer);
                    int thirdFlags = flags >> 3 & 0x380;
                    StringUtils.NoteButton(thirdLabel, decision == yes ? 2 : padding, (Bg.a_2) this.callbackThird, composer, thirdFlags);
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4));
                    composer.s(true);
                    composer.s(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Z.p_2 composer4 = (Z.p_2) p1;
                // Cases 1 to 4, case 7 and the default share this pattern. changedFlags with bit 0
                // forced on goes through Z.c_2.h0, and the fields are cast and passed in the order
                // the target expects.
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Bg.a_2 second = (Bg.a_2) this.callbackSecond;
                Bg.a_2 third = (Bg.a_2) this.callbackThird;
                StringUtils.DecisionPrompt((AdsShowDecision) this.ownerValue, (AdsUiHelper) this.stateHolder, (Bg.a_2) this.callbackFirst, second, third, composer4, nextChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Z.p_2 composer5 = (Z.p_2) p1;
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Function1 third = (Function1) this.callbackThird;
                Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                // Here stateHolder must be a UiState2 and ownerValue a Bg.p_2. Only the generic
                // constructors reach case 2.
                ConstraintLambdaValidator.validateBirthday((UiState2) this.stateHolder, (Bg.p_2) this.ownerValue, (Function1) this.callbackSecond, third, first, composer5, nextChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                Z.p_2 composer6 = (Z.p_2) p1;
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Bg.a_2 second = (Bg.a_2) this.callbackSecond;
                Bg.a_2 third = (Bg.a_2) this.callbackThird;
                StringUtils.NotesSheet((CalendarNotesEditState) this.stateHolder, (Bg.a_2) this.callbackFirst, (Bg.o_2) this.ownerValue, second, third, composer6, nextChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                Z.p_2 composer7 = (Z.p_2) p1;
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Function2 second = (Function2) this.callbackSecond;
                Function2 third = (Function2) this.callbackThird;
                // Case 4 casts all five stored fields to Function2.
                androidx.compose.material3.K0_2.b((Function2) this.stateHolder, (Function2) this.ownerValue, (Function2) this.callbackFirst, second, third, composer7, nextChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                Z.p_2 composer8 = (Z.p_2) p1;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer8.H()) {
                    composer8.X();
                } else {
                    // Draws one card per month, in list order; an empty month list draws nothing.
                    // Every card gets the same flags and callbacks.
                    for (LongWeekendMonth longWeekendMonth : ((LongWeekendYear) this.stateHolder).getLongWeekendMonths()) {
                        int dirty = changedFlags;
                        int shifted = dirty >> 9;
                        Function2 monthSimpleTime = (Function2) this.callbackSecond;
                        Bg.o_2 onLockClick = (Bg.o_2) this.callbackThird;
                        // shifted moves bits 19 to 27 of changedFlags down nine places into bits
                        // 10 to 18 (masks 0x1c00, 0xe000 and 0x70000). Bits 7 to 9 pass through
                        // unchanged and 0x40 is always set. For changedFlags 0x380000, shifted is
                        // 0x1c00 and the flags become 0x1c40.
                        CalendarComposables.LongWeekendMonthCard(null, longWeekendMonth, (String) this.ownerValue, (Function1) this.callbackFirst, monthSimpleTime, onLockClick, composer8,
                                dirty & 0x380 | 0x40 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000, 1);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Z.p_2 composer10 = (Z.p_2) p1;
                // Here bit 0 is ORed onto the value Z.c_2.h0 returns, not onto changedFlags before
                // the call. The stateHolder's own i method receives the other four fields.
                nextChanged = Z.c_2.h0(changedFlags) | 1;
                Object second = this.callbackSecond;
                Object third = this.callbackThird;
                ((h0.a_2) this.stateHolder).i(this.ownerValue, this.callbackFirst, second, third, composer10, nextChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                Z.p_2 composer11 = (Z.p_2) p1;
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                Function1 third = (Function1) this.callbackThird;
                CategoryComposables.CategoryRow((Category) this.stateHolder, (l0.r_2) this.ownerValue, (String) this.callbackSecond, first, third, composer11, nextChanged);
                return Unit.INSTANCE;
            }
            // Reached for switchIndex 8 and any other value outside 0 to 7. stateHolder and
            // ownerValue must both be Lists, and callbackSecond must be the String.
            default: {
                Z.p_2 composer12 = (Z.p_2) p1;
                nextChanged = Z.c_2.h0(changedFlags | 1);
                Function1 third = (Function1) this.callbackThird;
                Bg.a_2 first = (Bg.a_2) this.callbackFirst;
                CategoryComposables.CategoryGrid((List) this.stateHolder, (List) this.ownerValue, (String) this.callbackSecond, third, first, composer12, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
