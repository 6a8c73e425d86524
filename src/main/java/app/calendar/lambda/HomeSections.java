/*
 * Builds the home screen's parts with the composer: single cards for a birthday, a calendar event,
 * a fest day and a note, the sections that hold lists of them, a quick access row, a shared
 * section header and the month header with its navigation. Each list section takes a nullable
 * Boolean isExpanded and picks one of three layouts from it, handing its list and callbacks to a
 * content object. Callers pass their own changed bits down after moving them into the callee's
 * slots. Static state shared across calls is the three M.d_2 fields and the icon cached in
 * Yf.a_2.z.
 */
package app.calendar.lambda;

import B.l0_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.P0_2;
import androidx.compose.material3.P1_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.c3_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ads.flow.CallbackLambda;
import app.ads.flow.FestDayClickLambda;
import app.ads.flow.FestDayContentLambda;
import app.ads.flow.FestDayListContent;
import app.ads.flow.SwitchLambda;
import app.calendar.actions.ActionLambda;
import app.calendar.buttons.HomeButtons;
import app.calendar.card.CardComponents;
import app.calendar.labeltext.LabelText;
import app.calendar.monthnav.MonthNavButton;
import app.calendar.notes.NoteContentLambda;
import app.calendar.quickaccess.QuickAccessSectionRestart;
import app.calendar.text.TextItem;
import app.calendar.ui2.FestDaySectionRestart;
import app.iconify.IconifyHelper;
import birthday.BirthdayListItem;
import ui.theme.AppTheme;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Composable pieces of the home screen. Each function takes a Z.p_2 composer and an int named
 * changed, in which parameter i owns three bits starting at bit 3*i+1: mask 0xe for the first
 * parameter, then 0x70, 0x380, 0x1c00, 0xe000, 0x70000 and so on. The code writes 4 into a slot
 * when the f(), g(), h(), d() or e() check on the argument returns true and 2 when it returns
 * false, and sectionHeader writes 6 for defaulted arguments. Any caller that forwards these bits
 * must move them into the callee's slot for the same argument. Each function ends by storing an
 * object that captures its own arguments in scope.updateScope whenever x() returns a scope.
 */
public abstract class HomeSections {
    public static final M.d_2 sixteenDp = M.e_2.a(16);
    /**
     * spacerLine and quickAccessItem pass this one object both to CardComponents.outline and to
     * the Ig.d_2.d0 call that follows, so both steps get the same shape.
     */
    public static final M.d_2 twelveDp = M.e_2.a(12);
    public static final M.d_2 eightDp = M.e_2.a(8);

    /**
     * Takes the same footprint as one quickAccessItem. It repeats that function's column (a_2.m
     * with 2 on the given modifier), its box chain with c_2.n 50, outline width 1, twelveDp and
     * a_2.k 12, and a label line with the same a_2.o chain, style i and trailing 2, false, 2
     * values. The box holds P1_2.a and the text is a single newline. quickAccessSection draws it
     * in place of the items when isExpanded is null, passing changed 6 so the modifier slot counts
     * as fixed.
     */
    public static final void spacerLine(l0.r_2 modifier, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.f0(1425448497);
        // f(modifier) fills slot 0 only when the caller left it 0. Masking with 0xb keeps bit 0
        // plus bits 1 and 3 of slot 0, so the result is 2 only for slot value 2 or 6 with bits 0
        // and 3 clear; then, if H() is also true, only X() runs and no node is built. Example:
        // changed 6 gives 6 & 0xb = 2, while 4 gives 0 and the body runs.
        if ((((changed & 0xe) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.H()) {
            composer.X();
        } else {
            l0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 2, 0.0f, 2);
            l0.g_2 horizontalAlignment = l0.b_2.n;
            // Every layout node in this file is opened with the same steps: take P as the key hash
            // and m() as the local map, build the materialized modifier with l0.a_2.d, require the
            // applier to be a Z.d_2, call h0(), then l(nodeFactory) when O is set or q0() when
            // not, and write policy, local map, key hash and modifier through the K0.j_2 setters.
            // A later s(true) closes each node, in reverse order of opening.
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, paddedModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            // validApplier is read once and tested again before the inner box. When the applier is
            // not a Z.d_2, Z.c_2.O() is called and the method ends by throwing, before any node is
            // built.
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            // The key hash setter runs only on the O branch or when S() no longer equals the
            // current P value; otherwise the stored hash stays as it is.
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            l0.o_2 base = l0.o_2.b;
            l0.r_2 sized = androidx.compose.foundation.layout.c_2.n(base, 50);
            long borderColor = s0.u_2.h;
            M.d_2 shape = twelveDp;
            // Same chain as the icon box in quickAccessItem except for the colour, s0.u_2.h here
            // against a hexColor value there, so the two boxes are built alike when one replaces
            // the other.
            l0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.k(Ig.d_2.d0(CardComponents.outline(sized, 1, borderColor, shape), shape), 12);
            I0.M_2 boxPolicy = G.p_2.e(l0.b_2.e, false);
            int boxKeyHash = composer.P;
            CompositionLocalMap boxLocalMap = composer.m();
            l0.r_2 boxMaterialized = l0.a_2.d(composer, boxModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, boxPolicy);
            Z.c_2.d0(setLocalMap, composer, boxLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), boxKeyHash)) {
                x.a_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, boxMaterialized);
            // P1_2.a gets changed 0 and 31 as its last value; the s(true) right after closes the
            // box, so the newline text becomes the column's second child.
            P1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            composer.s(true);
            l0.r_2 textModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(base,
                    0.0f, 4, 0.0f, 0.0f, 13), 1.0f));
            T0.I_2 textStyle = ((b3_2) composer.k(c3_2.a)).i;
            // 196662 is 0x30036, which writes 6 into slots 0, 1 and 5 for the literal text, its
            // modifier and Y0.x_2.j; the style and the 2, false, 2 values match the label call in
            // quickAccessItem.
            Z2_2.b("\n", textModifier, 0L, 0L, null, Y0.x_2.j, null, 0L, null, new e1.i_2(3), 0L, 2, false, 2, 0, null, textStyle, composer,
                    196662, 3120, 54748);
            // Closes the outer column; the two s(true) calls match the two h0() calls above.
            composer.s(true);
        }
        // Runs after both branches, so the restart object is stored even when only X() ran; G.m_2
        // gets the original modifier, changed and 1.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new G.m_2(modifier, changed, 1));
        }
    }

    /**
     * Holds the header's place when quickAccessSection is in its null state: an empty string drawn
     * with a_2.k(base, 8), the value sectionHeader uses as its default row modifier, and with
     * style h, the style of the header title. Its only input is changed, and its Z2_2.b flags are
     * the same 196662 that spacerLine uses.
     */
    public static final void emptyPlaceholder(int changed, Z.p_2 composer) {
        composer.f0(-743429922);
        // With no arguments the test is on the whole int; quickAccessSection passes 0, so H()
        // alone decides whether only X() runs.
        if (changed == 0 && composer.H()) {
            composer.X();
        } else {
            l0.r_2 textModifier = androidx.compose.foundation.layout.a_2.k(l0.o_2.b, 8);
            T0.I_2 textStyle = ((b3_2) composer.k(c3_2.a)).h;
            Z2_2.b("", textModifier, 0L, 0L, null, Y0.x_2.j, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle, composer, 196662, 3120,
                    55260);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // EmptyPlaceholderRestart receives changed and 0.
            scope.updateScope(new EmptyPlaceholderRestart(changed, 0));
        }
    }

    /**
     * Builds one birthday card through CardComponents.infoCard, with c_2.r given 180 where the
     * other item cards give 240. There is no skip test, so every call reads colours, shape and
     * elevation, formats the date and picks the countdown text. ActionLambda(29, onClick, item) is
     * the click argument.
     */
    public static final void birthdayItem(BirthdayListItem birthdayListItem, Locale locale, Bg.k onClick, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(birthdayListItem, "birthdayListItem");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(-854397820);
        l0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 180));
        float spacing = 8;
        // Colour id 2131099747 is the one calendarEventItem, festDayItem, calendarNoteItem and
        // titledIconButton also pass to P0_2.n, so all these cards take their colours from one id.
        androidx.compose.material3.V colors = P0_2.n(S3.g_2.q(2131099747, composer), 0L, composer, 0, 14);
        M.d_2 shape = ((e2_2) composer.k(f2_2.a)).b;
        // AppTheme.getSpacingTiny feeds P0_2.o in the same way for every card in this file.
        androidx.compose.material3.Y_2 elevation = P0_2.o(AppTheme.getSpacingTiny(composer), 0.0f, composer, 62);
        ActionLambda clickAction = new ActionLambda(29, onClick, birthdayListItem);
        y0.f_2 icon = l3.E_2.x();
        long endDateColor = S3.g_2.q(2131099700, composer);
        s0.u_2 colorEndDate = new s0.u_2(endDateColor);
        Birthday birthday = birthdayListItem.birthday;
        // The content string and, below, the formatted date and countdown are each wrapped in a
        // TextItem before being handed to infoCard.
        String content = birthday.getContent();
        TextItem contentText = new TextItem(content);
        // A0 may return null for the birthday's date key; the card then formats
        // Calendar.getInstance(), the current date and time, instead of failing.
        Calendar originDate = android.support.v4.media.session.a_2.A0(birthday.getDateKey());
        if (originDate == null) {
            originDate = Calendar.getInstance();
        }
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        // Chinese locales use the month and day characters instead of a month name
        String dateFormat = Uh.j_2.K0(language, "zh") ? "M\u6708d\u65e5" : "MMM d";
        // Cannot be null here, since the branch above replaces null; the call only asserts it.
        Intrinsics.checkNotNull(originDate);
        String formatDate = android.support.v4.media.session.a_2.N(originDate, dateFormat, locale);
        TextItem dateText = new TextItem(formatDate);
        // daysUntil chooses among three texts: 0 and 1 each map to a fixed string id, and any
        // other value, negatives included, goes to id 2131951781 with the number as its format
        // argument, so 5 is passed to v0 as the single value 5.
        long age = birthdayListItem.daysUntil;
        String s;
        if (age == 0L) {
            // Each of the three branches brackets its lookup between d0 with its own key and
            // s(false), so the bracket stays balanced whichever branch runs.
            composer.d0(1499334689);
            s = android.support.v4.media.session.a_2.u0(2131951795, composer);
            composer.s(false);
        } else if (age == 1L) {
            composer.d0(1499465726);
            s = android.support.v4.media.session.a_2.u0(2131951796, composer);
            composer.s(false);
        } else {
            composer.d0(1499565484);
            // age is boxed to a Long inside the Object array handed to v0.
            s = android.support.v4.media.session.a_2.v0(2131951781, new Object[]{age}, composer);
            composer.s(false);
        }
        // contentText, dateText and the countdown text fill three TextItem positions; icon comes
        // from l3.E_2.x() and colorEndDate from colour id 2131099700. The four ints after composer
        // are fixed, as none of birthdayItem's own slots is forwarded.
        CardComponents.infoCard(cardModifier, spacing, colors, shape, elevation, clickAction, null, null, null, icon, colorEndDate, null, null, contentText, null, dateText, null, null, null,
                new TextItem(s), null, composer, 114819126, 12582960, 0, 1396736);
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // SwitchLambda is shared with calendarEventItem and calendarNoteItem; each passes its
            // three arguments, changed and its own final int, 6, 7 or 8.
            scope.updateScope(new SwitchLambda(birthdayListItem, locale, onClick, changed, 6));
        }
    }

    /**
     * Shows the birthday section in one of three forms from isExpanded: null draws only
     * sectionTitle for id 2131951767, TRUE draws a column with a header row followed by the list,
     * and FALSE draws nothing but still stores the restart object. festDaySection and
     * calendarNoteSection are built the same way, differing in ids, content classes and bit
     * shifts.
     */
    public static final void birthdaySection(Boolean isExpanded, List birthdayListItems, Locale locale, Bg.a_2 onViewAllClick, Bg.k onClick,
            Bg.a_2 onHideSectionClick, boolean useLabelText, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(birthdayListItems, "birthdayListItems");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHideSectionClick, "onHideSectionClick");
        composer.f0(-587074522);
        if (isExpanded == null) {
            composer.d0(254620065);
            // changed 6 puts 6 in sectionTitle's titleRes slot, matching the literal id.
            sectionTitle(2131951767, 6, composer);
            composer.s(false);
        } else if (Intrinsics.areEqual(isExpanded, Boolean.TRUE)) {
            composer.d0(254856750);
            l0.o_2 base = l0.o_2.b;
            float spacing = 8;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(base,
                    0.0f, spacing, 1), 1.0f));
            // The outer column pairs G.i_2.c with l0.b_2.m and flags 0; the same policy is used by
            // every section column in this file.
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            l0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), 0.0f, 0.0f, spacing, 0.0f, 11);
            l0.h_2 verticalAlignment = l0.b_2.k;
            // The header row has two children, sectionHeader and the view-all button, placed by a
            // Row measure policy built from G.i_2.g and l0.b_2.k.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.g, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
            Z.c_2.d0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, rowMaterialized);
            // onHideSectionClick is parameter 5, with bits 16 to 18 (0x70000); shifting right by 6
            // lands them at bits 10 to 12 (0x1c00), sectionHeader's onHideClick slot. 0x1b0 writes
            // 6 into the titleRes and showHideButton slots for the literal id and true, and
            // defaults 1 leaves the modifier to sectionHeader's own a_2.k(base, 8).
            sectionHeader(null, 2131951767, true, onHideSectionClick, composer, changed >> 6 & 0x1c00 | 0x1b0, 1);
            float smallSpacing = 4;
            // onViewAllClick is parameter 3 at bits 10 to 12; shifting left by 18 moves it to bits
            // 28 to 30 (0x70000000), the slot of iconLabelButton's tenth argument, where
            // onViewAllClick is passed. The 6 marks that call's first slot for the fixed modifier.
            HomeButtons.iconLabelButton(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f,
                    0.0f, smallSpacing, 7), 36), 0.0f, android.support.v4.media.a_2.D(),
                    android.support.v4.media.session.a_2.u0(2131953634, composer), false, null, null, null, null,
                    onViewAllClick, composer, changed << 18 & 0x70000000 | 6, 498);
            // Closes the header row before the list is added, so the list becomes the outer
            // column's second child.
            composer.s(true);
            // o_2.b receives the list inside SectionListContent together with locale, onClick and
            // onViewAllClick; birthdaySection passes 0 as its last value where calendarNoteSection
            // passes 1. 24966 is 0x6186, writing 6 into slots 0, 2 and 4 for the modifier, the
            // a_2.a value and G.i_2.g(smallSpacing).
            com.google.common.util.concurrent.o_2.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), null, androidx.compose.foundation.layout.a_2.a(2, 0.0f, 2), false, G.i_2.g(smallSpacing), null, null,
                    false, new SectionListContent(birthdayListItems, locale, onClick, onViewAllClick, 0), composer, 24966, 234);
            // The two s(true) close the outer column, and the s(false) closes the d0 opened for
            // the TRUE branch.
            composer.s(true);
            composer.s(false);
        } else {
            // FALSE still opens and closes a d0 pair with its own key, so each of the three
            // branches is bracketed under a distinct key.
            composer.d0(258464344);
            composer.s(false);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // SectionRestart is shared with calendarNoteSection, which passes 1 where this passes
            // 0; changed is passed unchanged.
            scope.updateScope(new SectionRestart(isExpanded, birthdayListItems, locale, onViewAllClick, onClick, onHideSectionClick, useLabelText, changed, 0));
        }
    }

    /**
     * Builds one event card with P0_2.b from c_2.r 240, the shared colour id, shape b read from
     * f2_2.a and tiny-spacing elevation. ClickLambda(0, onClick, event) is the first argument and
     * an l0_2 content object keyed 2077452047 the ninth. Like birthdayItem it has no skip test.
     */
    public static final void calendarEventItem(NcCalendarEvent ncCalendarEvent, Locale locale, Bg.k onClick, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(ncCalendarEvent, "ncCalendarEvent");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(1181286500);
        l0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 240));
        androidx.compose.material3.V colors = P0_2.n(S3.g_2.q(2131099747, composer), 0L, composer, 0, 14);
        M.d_2 shape = ((e2_2) composer.k(f2_2.a)).b;
        androidx.compose.material3.Y_2 elevation = P0_2.o(AppTheme.getSpacingTiny(composer), 0.0f, composer, 62);
        // 100663344 is 0x6000030, writing 6 into slot 1 for cardModifier and slot 8 for the
        // content value. ClickLambda kinds 0, 1 and 2 are used here, in calendarNoteItem and in
        // quickAccessSection.
        P0_2.b(new ClickLambda(0, onClick, ncCalendarEvent), cardModifier, false, shape, colors, elevation, null, null,
                h0.b_2.d(2077452047, new l0_2(4, ncCalendarEvent, locale), composer), composer, 100663344, 196);
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(ncCalendarEvent, locale, onClick, changed, 7));
        }
    }

    /**
     * Same three states as birthdaySection, under id 2131953609. The TRUE header row holds three
     * children: the a_2.c element that receives showIndicator, a weighted sectionHeader and an
     * inner row with a settings button and a view-all button. Its list goes through
     * EventListContent, which also receives hasCalendarPermission and
     * onRequestCalendarPermissionClick.
     */
    public static final void calendarEventSection(Boolean isExpanded, boolean showIndicator, List ncCalendarEventList, Locale locale, boolean hasCalendarPermission,
            Bg.a_2 onEventSourceSettingsClick, Bg.a_2 onViewAllClick, Bg.a_2 onRequestCalendarPermissionClick,
            Bg.k onClick, Bg.a_2 onHideSectionClick, boolean useLabelText, Z.p_2 composer, int changed, int changedHigh) {
        Intrinsics.checkNotNullParameter(ncCalendarEventList, "ncCalendarEventList");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onEventSourceSettingsClick, "onEventSourceSettingsClick");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onRequestCalendarPermissionClick, "onRequestCalendarPermissionClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHideSectionClick, "onHideSectionClick");
        composer.f0(-1272712807);
        if (isExpanded == null) {
            composer.d0(-1388505205);
            sectionTitle(2131953609, 6, composer);
            composer.s(false);
        } else if (Intrinsics.areEqual(isExpanded, Boolean.TRUE)) {
            composer.d0(-1388245549);
            l0.o_2 base = l0.o_2.b;
            float spacing = 8;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(base,
                    0.0f, spacing, 1), 1.0f));
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            l0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), 0.0f, 0.0f, spacing, 0.0f, 11);
            l0.h_2 verticalAlignment = l0.b_2.k;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.g, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
            Z.c_2.d0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // showIndicator is parameter 1 and keeps its bits 4 to 6 (0x70), the same slot in
            // a_2.c where it is the second argument. 0x180006 writes 6 into slot 0 for rowScope
            // and slot 6 for EventSectionSingletons.content.
            androidx.compose.animation.a_2.c(rowScope, showIndicator, null, null, null, null, EventSectionSingletons.content, composer, 0x180006 | changed & 0x70, 30);
            // The header gets rowScope weight 1 with fill true, so it takes the row width left
            // over after the indicator and the button row. onHideSectionClick is parameter 9 at
            // bits 28 to 30, and shifting right by 18 brings it to bits 10 to 12; defaults 0 means
            // the modifier given here is used.
            sectionHeader(androidx.compose.foundation.layout.a_2.k(rowScope.weight(base, 1.0f, true), spacing), 2131953609, true, onHideSectionClick,
                    composer, changed >> 18 & 0x1c00 | 0x1b0, 0);
            l0.r_2 buttonsModifier = androidx.compose.foundation.layout.c_2.u(base, null, 3);
            // The inner button row uses G.i_2.a and the same vertical alignment as the outer
            // header row.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(G.i_2.a, verticalAlignment, composer, 48);
            int buttonsKeyHash = composer.P;
            CompositionLocalMap buttonsLocalMap = composer.m();
            l0.r_2 buttonsMaterialized = l0.a_2.d(composer, buttonsModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, buttonsPolicy);
            Z.c_2.d0(setLocalMap, composer, buttonsLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), buttonsKeyHash)) {
                x.a_2.i(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, buttonsMaterialized);
            float smallSpacing = 4;
            l0.r_2 settingsPadding = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, spacing, smallSpacing, 3);
            float buttonSize = 36;
            // onEventSourceSettingsClick is parameter 5 at bits 16 to 18; shifting left by 12
            // moves it to bits 28 to 30, the slot of iconLabelButton's tenth argument.
            HomeButtons.iconLabelButton(androidx.compose.foundation.layout.c_2.n(settingsPadding, buttonSize), 0.0f, j7.a_2.B(),
                    android.support.v4.media.session.a_2.u0(2131953088, composer), false, null, null, null, null,
                    onEventSourceSettingsClick, composer, changed << 12 & 0x70000000, 498);
            // onViewAllClick is parameter 6 here, at bits 19 to 21, so it needs a left shift of 9
            // rather than birthdaySection's 18 to reach bits 28 to 30.
            HomeButtons.iconLabelButton(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f,
                    0.0f, smallSpacing, 7), buttonSize), 0.0f, android.support.v4.media.a_2.D(),
                    android.support.v4.media.session.a_2.u0(2131953634, composer), false, null, null, null, null,
                    onViewAllClick, composer, changed << 9 & 0x70000000 | 6, 498);
            // The first s(true) closes the button row and the second the header row, leaving the
            // list as the column's second child.
            composer.s(true);
            composer.s(true);
            // EventListContent takes no int selector, unlike SectionListContent; it carries the
            // permission flag and both the view-all and permission callbacks. The 24966 mask is
            // the one birthdaySection uses.
            com.google.common.util.concurrent.o_2.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), null, androidx.compose.foundation.layout.a_2.a(2, 0.0f, 2), false, G.i_2.g(smallSpacing), null, null,
                    false,
                    new EventListContent(ncCalendarEventList, locale, onClick, hasCalendarPermission, onViewAllClick, onRequestCalendarPermissionClick),
                    composer, 24966, 234);
            composer.s(true);
            composer.s(false);
        } else {
            composer.d0(-1383419407);
            composer.s(false);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // EventSectionRestart receives changed and changedHigh as given.
            scope.updateScope(new EventSectionRestart(isExpanded, showIndicator, ncCalendarEventList, locale, hasCalendarPermission, onEventSourceSettingsClick, onViewAllClick,
                    onRequestCalendarPermissionClick, onClick, onHideSectionClick, useLabelText, changed, changedHigh));
        }
    }

    /**
     * Builds one fest day card like calendarEventItem, but first tests its two argument slots.
     * 0x5b keeps bit 0 plus the low and high bit of slots 0 and 1, and the result equals 18 (2 +
     * 16) only when both slots hold 2 or 6; only then, with H() true, does X() run alone. Example:
     * changed 0 with f false and h true gives 2 | 32 = 34, and 34 & 0x5b = 2, so the card is
     * built.
     */
    public static final void festDayItem(FestDayItem festDayItem, Bg.k onClick, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(festDayItem, "festDayItem");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(-475740714);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(festDayItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.H()) {
            composer.X();
        } else {
            l0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 240));
            androidx.compose.material3.V colors = P0_2.n(S3.g_2.q(2131099747, composer), 0L, composer, 0, 14);
            M.d_2 shape = ((e2_2) composer.k(f2_2.a)).b;
            androidx.compose.material3.Y_2 elevation = P0_2.o(AppTheme.getSpacingTiny(composer), 0.0f, composer, 62);
            // FestDayClickLambda and FestDayContentLambda both take 2 as a trailing value; the
            // content is keyed 69863297 and the flags are the same 100663344 as the other cards.
            P0_2.b(new FestDayClickLambda(onClick, festDayItem, 2), cardModifier, false, shape, colors, elevation, null, null,
                    h0.b_2.d(69863297, new FestDayContentLambda(festDayItem, 2), composer), composer, 100663344, 196);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // B.B_2 receives the item, onClick, changed and 9.
            scope.updateScope(new B.B_2(festDayItem, onClick, changed, 9));
        }
    }

    /**
     * Same layout as birthdaySection for id 2131953610, but with no locale parameter, so every
     * later parameter's slot sits three bits lower and the shifts below differ.
     */
    public static final void festDaySection(Boolean isExpanded, List festDayItems, Bg.a_2 onViewAllClick, Bg.k onClick,
            Bg.a_2 onHideSectionClick, boolean useLabelText, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(festDayItems, "festDayItems");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHideSectionClick, "onHideSectionClick");
        composer.f0(-1472082495);
        if (isExpanded == null) {
            composer.d0(1554448884);
            sectionTitle(2131953610, 6, composer);
            composer.s(false);
        } else if (Intrinsics.areEqual(isExpanded, Boolean.TRUE)) {
            composer.d0(1554674130);
            l0.o_2 base = l0.o_2.b;
            float spacing = 8;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(base,
                    0.0f, spacing, 1), 1.0f));
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            l0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), 0.0f, 0.0f, spacing, 0.0f, 11);
            l0.h_2 verticalAlignment = l0.b_2.k;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.g, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
            Z.c_2.d0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, rowMaterialized);
            // onHideSectionClick is parameter 4 here, at bits 13 to 15 (0xe000), so a right shift
            // of 3 reaches sectionHeader's 0x1c00 slot.
            sectionHeader(null, 2131953610, true, onHideSectionClick, composer, changed >> 3 & 0x1c00 | 0x1b0, 1);
            float smallSpacing = 4;
            // onViewAllClick is parameter 2, at bits 7 to 9 (0x380); a left shift of 21 moves it
            // to bits 28 to 30.
            HomeButtons.iconLabelButton(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f,
                    0.0f, smallSpacing, 7), 36), 0.0f, android.support.v4.media.a_2.D(),
                    android.support.v4.media.session.a_2.u0(2131953634, composer), false, null, null, null, null,
                    onViewAllClick, composer, changed << 21 & 0x70000000 | 6, 498);
            composer.s(true);
            com.google.common.util.concurrent.o_2.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), null, androidx.compose.foundation.layout.a_2.a(2, 0.0f, 2), false, G.i_2.g(smallSpacing), null, null,
                    false, new FestDayListContent(11, festDayItems, onClick, onViewAllClick), composer, 24966, 234);
            composer.s(true);
            composer.s(false);
        } else {
            composer.d0(1558344189);
            composer.s(false);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // FestDaySectionRestart takes all six arguments and changed, with no extra int.
            scope.updateScope(new FestDaySectionRestart(isExpanded, festDayItems, onViewAllClick, onClick, onHideSectionClick, useLabelText, changed));
        }
    }

    /**
     * Builds one note card like calendarEventItem, but first reads a Context from
     * composer.k(AndroidCompositionLocals_androidKt.b) and passes it, with the note and locale, to
     * NoteContentLambda(2, ...) keyed -2086805726. ClickLambda kind 1 wraps onClick and the note.
     */
    public static final void calendarNoteItem(CalendarNotes2 calendarNotes2, Locale locale, Bg.k onClick, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(calendarNotes2, "calendarNotes2");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(-1007335635);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        l0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.r(l0.o_2.b, 240));
        androidx.compose.material3.V colors = P0_2.n(S3.g_2.q(2131099747, composer), 0L, composer, 0, 14);
        M.d_2 shape = ((e2_2) composer.k(f2_2.a)).b;
        androidx.compose.material3.Y_2 elevation = P0_2.o(AppTheme.getSpacingTiny(composer), 0.0f, composer, 62);
        P0_2.b(new ClickLambda(1, onClick, calendarNotes2), cardModifier, false, shape, colors, elevation, null, null,
                h0.b_2.d(-2086805726, new NoteContentLambda(2, calendarNotes2, context, locale), composer), composer, 100663344, 196);
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(calendarNotes2, locale, onClick, changed, 8));
        }
    }

    /**
     * Same structure as birthdaySection with id 2131953611, and SectionListContent and
     * SectionRestart given 1 instead of 0. The parameter order matches birthdaySection, so
     * onHideSectionClick and onViewAllClick move by the same >> 6 and << 18.
     */
    public static final void calendarNoteSection(Boolean isExpanded, List calendarNotes2List, Locale locale, Bg.a_2 onViewAllClick, Bg.k onClick,
            Bg.a_2 onHideSectionClick, boolean useLabelText, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(calendarNotes2List, "calendarNotes2List");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHideSectionClick, "onHideSectionClick");
        composer.f0(956307419);
        if (isExpanded == null) {
            composer.d0(32122814);
            sectionTitle(2131953611, 6, composer);
            composer.s(false);
        } else if (Intrinsics.areEqual(isExpanded, Boolean.TRUE)) {
            composer.d0(32340093);
            l0.o_2 base = l0.o_2.b;
            float spacing = 8;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(base,
                    0.0f, spacing, 1), 1.0f));
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            l0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), 0.0f, 0.0f, spacing, 0.0f, 11);
            l0.h_2 verticalAlignment = l0.b_2.k;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.g, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
            Z.c_2.d0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, rowMaterialized);
            sectionHeader(null, 2131953611, true, onHideSectionClick, composer, changed >> 6 & 0x1c00 | 0x1b0, 1);
            float smallSpacing = 4;
            HomeButtons.iconLabelButton(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f,
                    0.0f, smallSpacing, 7), 36), 0.0f, android.support.v4.media.a_2.D(),
                    android.support.v4.media.session.a_2.u0(2131953634, composer), false, null, null, null, null,
                    onViewAllClick, composer, changed << 18 & 0x70000000 | 6, 498);
            composer.s(true);
            com.google.common.util.concurrent.o_2.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base,
                    1.0f)), null, androidx.compose.foundation.layout.a_2.a(2, 0.0f, 2), false, G.i_2.g(smallSpacing), null, null,
                    false, new SectionListContent(calendarNotes2List, locale, onClick, onViewAllClick, 1), composer, 24966, 234);
            composer.s(true);
            composer.s(false);
        } else {
            composer.d0(35882339);
            composer.s(false);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new SectionRestart(isExpanded, calendarNotes2List, locale, onViewAllClick, onClick, onHideSectionClick, useLabelText, changed, 1));
        }
    }

    /**
     * Draws one quick access cell: a column (a_2.m with 2 on the given modifier) holding an icon
     * box and a label. The box and the label each get their own remembered CallbackLambda built
     * around onClick, and useLabelText chooses LabelText.show or Z2_2.b for the label.
     * quickAccessSection passes a weighted modifier and only the useLabelText slot bits.
     */
    public static final void quickAccessItem(l0.r_2 modifier, String iconifyCode, String label, long color, Bg.a_2 onClick, boolean useLabelText, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(iconifyCode, "iconifyCode");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(-1964305116);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each of the six slots is filled only when the caller left it 0: f for modifier,
        // iconifyCode and label, e for color, h for onClick and g for useLabelText. True gives 4
        // and false 2, scaled to the slot, e.g. 256 or 128 for slot 2.
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(iconifyCode) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        int flags = (0x70000 & changed) == 0 ? dirty | (composer.g(useLabelText) ? 131072 : 65536) : dirty;
        // 0x5b6db keeps bit 0 plus the low and high bit of all six slots, and 74898 is the sum of
        // their low bits (2, 16, 128, 1024, 8192, 65536), i.e. 2 in every slot. A slot holding 4
        // lacks its low bit, e.g. slot 4 at 16384 leaves out 8192, so the match fails and the body
        // runs.
        if ((flags & 0x5b6db) == 74898 && composer.H()) {
            composer.X();
        } else {
            l0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 2, 0.0f, 2);
            l0.g_2 horizontalAlignment = l0.b_2.n;
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, paddedModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            if (!(composer.a_4 instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.g, composer, columnPolicy);
            Z.c_2.d0(K0.j_2.f, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Z.c_2.d0(K0.j_2.d, composer, columnMaterialized);
            l0.o_2 base = l0.o_2.b;
            l0.r_2 sized = androidx.compose.foundation.layout.c_2.n(base, 50);
            // The icon box repeats spacerLine's chain (c_2.n 50, outline width 1, twelveDp,
            // Ig.d_2.d0) with the border colour taken from hexColor instead of s0.u_2.h.
            long borderColor = IconifyHelper.hexColor("be888888", composer);
            M.d_2 shape = twelveDp;
            l0.r_2 clipped = Ig.d_2.d0(CardComponents.outline(sized, 1, borderColor, shape), shape);
            composer.d0(1849042789);
            // onClickFlags equals 16384 only when slot 4 holds 4, from h(onClick) or from the
            // caller; then a new CallbackLambda(9, onClick) replaces whatever S() returned.
            // Otherwise the object from S() is reused unless it equals Z.k.a, and n0 receives any
            // newly made object.
            int onClickFlags = flags & 0xe000;
            int iconClickChanged = onClickFlags == 16384 ? 1 : 0;
            Object rememberedIconClick = composer.S();
            Z.P_2 empty = Z.k.a;
            if (iconClickChanged != 0 || rememberedIconClick == empty) {
                rememberedIconClick = new CallbackLambda(9, onClick);
                composer.n0(rememberedIconClick);
            }
            Bg.a_2 iconClick = (Bg.a_2) rememberedIconClick;
            composer.s(false);
            // The remembered click object and the colour p read from f0_2.a are passed into the
            // a_2.e and a_2.b calls before a_2.k 12 finishes the chain.
            l0.r_2 iconModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(clipped,
                    false, null, iconClick, 7), ((androidx.compose.material3.d0_2) composer.k(f0_2.a)).p, s0.M_2.a), 12);
            // flags >> 3 serves two targets: its 0x380 part is color moved down from slot 3, while
            // iconifyCode stays in slot 1 via flags & 0x70, matching icon's second and third
            // arguments.
            int shiftedFlags = flags >> 3;
            IconifyHelper.icon(iconModifier, iconifyCode, color, composer, flags & 0x70 | shiftedFlags & 0x380, 0);
            // Both label branches build the same modifier chain and text values; they differ in
            // the drawing call and in CallbackLambda kinds 10 and 11, each under its own d0 key,
            // and the 16384 test decides rebuilding in each as it does for the icon.
            if (useLabelText) {
                composer.d0(1486001318);
                l0.r_2 labelModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(base,
                        0.0f, 4, 0.0f, 0.0f, 13), 1.0f));
                composer.d0(1849057221);
                int labelClickChanged = onClickFlags == 16384 ? 1 : 0;
                Object rememberedLabelClick = composer.S();
                if (labelClickChanged != 0 || rememberedLabelClick == empty) {
                    rememberedLabelClick = new CallbackLambda(10, onClick);
                    composer.n0(rememberedLabelClick);
                }
                Bg.a_2 labelClick = (Bg.a_2) rememberedLabelClick;
                composer.s(false);
                l0.r_2 clickableLabel = androidx.compose.foundation.a_2.e(labelModifier, false, null, labelClick, 7);
                T0.I_2 labelStyle = ((b3_2) composer.k(c3_2.a)).i;
                LabelText.show(clickableLabel, label, null, 0L, null, Y0.x_2.j, null, 0L, null, new e1.i_2(3), 0L, 2, false, 2, labelStyle, composer,
                        shiftedFlags & 0x70 | 0x30000, 3120, 5596);
                composer.s(false);
            } else {
                composer.d0(1486518832);
                l0.r_2 labelModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(base,
                        0.0f, 4, 0.0f, 0.0f, 13), 1.0f));
                composer.d0(1849073605);
                int labelClickChanged = onClickFlags == 16384 ? 1 : 0;
                Object rememberedLabelClick = composer.S();
                if (labelClickChanged != 0 || rememberedLabelClick == empty) {
                    rememberedLabelClick = new CallbackLambda(11, onClick);
                    composer.n0(rememberedLabelClick);
                }
                Bg.a_2 labelClick = (Bg.a_2) rememberedLabelClick;
                composer.s(false);
                l0.r_2 clickableLabel = androidx.compose.foundation.a_2.e(labelModifier, false, null, labelClick, 7);
                T0.I_2 labelStyle = ((b3_2) composer.k(c3_2.a)).i;
                Z2_2.b(label, clickableLabel, 0L, 0L, null, Y0.x_2.j, null, 0L, null, new e1.i_2(3), 0L, 2, false, 2, 0, null, labelStyle, composer,
                        flags >> 6 & 0xe | 0x30000, 3120, 54748);
                composer.s(false);
            }
            // Closes the column opened at the top; each label branch closes only its own d0 pairs.
            composer.s(true);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new QuickAccessItemRestart(modifier, iconifyCode, label, color, onClick, useLabelText, changed));
        }
    }

    /**
     * FALSE is the only value that draws nothing here. TRUE and null both build a column of two
     * rows: TRUE fills them with sectionHeader and one quickAccessItem per entry, null with
     * emptyPlaceholder and a single spacerLine, which mirrors the TRUE layout in shape. The list
     * is cast to List<QuickAccessItem>, so any other element type raises ClassCastException in the
     * loop.
     */
    public static final void quickAccessSection(Boolean isExpanded, List quickAccessList, Bg.k onClick, Bg.a_2 onHideQuickAccessSectionClick,
            boolean useLabelText, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(quickAccessList, "quickAccessList");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onHideQuickAccessSectionClick, "onHideQuickAccessSectionClick");
        composer.f0(430492224);
        // areEqual with FALSE gives false for null, so null takes this branch as well as TRUE.
        if (!Intrinsics.areEqual(isExpanded, Boolean.FALSE)) {
            l0.o_2 base = l0.o_2.b;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base, 1.0f));
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            boolean validApplier = composer.a_4 instanceof Z.d_2;
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocalMap = K0.j_2.f;
            Z.c_2.d0(setLocalMap, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnMaterialized);
            // expandedValue is tested twice, once for the header row and once for the item row,
            // with a distinct d0 key on each side of both tests.
            Boolean expandedValue = Boolean.TRUE;
            if (Intrinsics.areEqual(isExpanded, expandedValue)) {
                composer.d0(-1023936449);
                // onHideQuickAccessSectionClick is parameter 3 at 0x1c00, the same slot as
                // sectionHeader's onHideClick, so its bits pass through without a shift.
                sectionHeader(null, 2131953163, true, onHideQuickAccessSectionClick, composer, changed & 0x1c00 | 0x1b0, 1);
                composer.s(false);
            } else {
                composer.d0(-1022904242);
                emptyPlaceholder(0, composer);
                composer.s(false);
            }
            l0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(base, 1.0f));
            // The item row uses G.i_2.f and l0.b_2.j with flags 6; each item added below carries a
            // LayoutWeightElement built from 1.0f with fill true.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.f, l0.b_2.j, composer, 6);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
            Z.c_2.d0(setLocalMap, composer, rowLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, rowMaterialized);
            if (Intrinsics.areEqual(isExpanded, expandedValue)) {
                composer.d0(898290434);
                for (QuickAccessItem item : (List<QuickAccessItem>) quickAccessList) {
                    // The weight must be above zero or an IllegalArgumentException carrying the
                    // Z.l_2.l message is thrown; with the literal 1.0f the test passes on each
                    // pass of the loop.
                    if (!(1.0f > 0.0)) {
                        String message = Z.l_2.l("invalid weight ", 1.0f, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    l0.r_2 itemModifier = androidx.compose.foundation.layout.c_2.t(new LayoutWeightElement(S3.b_2.m(1.0f,
                            Float.MAX_VALUE), true));
                    // iconifyCode is passed straight through, while labelRes and colorRes are
                    // resolved through u0 and S3.g_2.q on each pass.
                    String iconifyCode = item.iconifyCode;
                    String label = android.support.v4.media.session.a_2.u0(item.labelRes, composer);
                    long color = S3.g_2.q(item.colorRes, composer);
                    composer.d0(2032522987);
                    // onClick is parameter 2 (0x380). Slot value 6 (0x180) xors to 0 and fails
                    // both tests; 4 (0x100) xors to 128 but satisfies the second test, counting as
                    // changed without calling f; 2 (0x80) fails both; 0 xors to 384, above 256, so
                    // f(onClick) decides. f(item) is always evaluated and ORed in.
                    boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.f(onClick) || (changed & 0x180) == 256) | composer.f(item);
                    Object remembered = composer.S();
                    // A new ClickLambda(2, onClick, item) is made when onClick or the item counts
                    // as changed, or when S() returns Z.k.a; n0 receives it.
                    if (invalid || remembered == Z.k.a) {
                        remembered = new ClickLambda(2, onClick, item);
                        composer.n0(remembered);
                    }
                    Bg.a_2 itemClick = (Bg.a_2) remembered;
                    composer.s(false);
                    // useLabelText is parameter 4 at 0xe000; shifting left by 3 puts it at
                    // 0x70000, quickAccessItem's slot 5. All other slots are 0, so quickAccessItem
                    // tests them itself.
                    quickAccessItem(itemModifier, iconifyCode, label, color, itemClick, useLabelText, composer, changed << 3 & 0x70000);
                }
                composer.s(false);
            } else {
                composer.d0(898957151);
                // In the null state one spacerLine stands in the row instead of the items, given
                // changed 6 for its fixed modifier.
                spacerLine(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.v(base)), composer, 6);
                composer.s(false);
            }
            // Closes the item row, then the column.
            composer.s(true);
            composer.s(true);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new QuickAccessSectionRestart(isExpanded, quickAccessList, onClick, onHideQuickAccessSectionClick, useLabelText, changed));
        }
    }

    /**
     * Draws a row holding the title text for titleRes and, only when showHideButton is true and
     * onHideClick is not null, a clickable cancel icon after it. Bits 1, 2, 4 and 8 of defaults
     * mark modifier, titleRes, showHideButton and onHideClick as defaulted; in the body the first,
     * third and fourth are replaced by a_2.k(base, 8), false and null, while titleRes keeps its
     * given value.
     */
    public static final void sectionHeader(l0.r_2 modifier, int titleRes, boolean showHideButton, Bg.a_2 onHideClick, Z.p_2 composer, int changed, int defaults) {
        composer.f0(1995723724);
        int modifierDefault = defaults & 1;
        l0.r_2 actualModifier;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted argument gets 6 in its slot with no check, e.g. 6 here, 0x30 for
            // titleRes and 0xc00 for onHideClick.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.d(titleRes) ? 32 : 16;
        }
        int showHideDefault = defaults & 4;
        if (showHideDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.g(showHideButton) ? 256 : 128;
        }
        int onHideDefault = defaults & 8;
        Bg.a_2 actualOnHideClick;
        if (onHideDefault != 0) {
            dirty |= 0xc00;
            actualOnHideClick = onHideClick;
        } else if ((changed & 0x1c00) == 0) {
            actualOnHideClick = onHideClick;
            dirty |= composer.h(onHideClick) ? 2048 : 1024;
        } else {
            actualOnHideClick = onHideClick;
        }
        // 0x16db keeps bit 0 plus the low and high bit of slots 0 to 3, and 1170 is 2 in each (2 +
        // 16 + 128 + 1024). A call with all four defaulted, 6 in each slot, matches, leaving H()
        // to decide.
        if ((dirty & 0x16db) == 1170 && composer.H()) {
            composer.X();
        } else {
            l0.o_2 base = l0.o_2.b;
            // The replacements happen only when the body runs; actualModifier and
            // actualOnHideClick carry them to SectionLambda together with the same defaults mask,
            // so a rerun replaces them again.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.foundation.layout.a_2.k(base, 8);
            }
            if (showHideDefault != 0) {
                showHideButton = false;
            }
            if (onHideDefault != 0) {
                actualOnHideClick = null;
            }
            l0.h_2 verticalAlignment = l0.b_2.k;
            // The row uses G.i_2.a and l0.b_2.k; its modifier is actualModifier, so a defaulted
            // call gets the a_2.k(base, 8) value set just above.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            CompositionLocalMap rowLocalMap = composer.m();
            l0.r_2 rowMaterialized = l0.a_2.d(composer, actualModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            if (!(composer.a_4 instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.g, composer, rowPolicy);
            Z.c_2.d0(K0.j_2.f, composer, rowLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), rowKeyHash)) {
                x.a_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Z.c_2.d0(K0.j_2.d, composer, rowMaterialized);
            // The title is looked up with u0 from titleRes and drawn with style h; 196608 is
            // 0x30000, 6 in slot 5 for Y0.x_2.j.
            String title = android.support.v4.media.session.a_2.u0(titleRes, composer);
            T0.I_2 titleStyle = ((b3_2) composer.k(c3_2.a)).h;
            Z2_2.b(title, null, 0L, 0L, null, Y0.x_2.j, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 196608,
                    3120, 55262);
            if (showHideButton && actualOnHideClick != null) {
                // Builds the cancel icon once and caches it for later calls
                y0.f_2 cancelIcon = Yf.a_2.z;
                if (cancelIcon == null) {
                    // The builder is named Filled.Cancel with 24 for all four size values. The
                    // first subpath starts at (12, 2), and the second lists twelve corner points
                    // mirrored about (12, 12); each subpath ends with c().
                    y0.e_2 builder = new y0.e_2("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = y0.G_2.a;
                    s0.U fill = new s0.U(s0.u_2.b);
                    n5.b_2 path = O9.a_2.n(12.0f, 2.0f);
                    path.d(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                    path.n(4.47f, 10.0f, 10.0f, 10.0f);
                    path.n(10.0f, -4.47f, 10.0f, -10.0f);
                    path.m(17.53f, 2.0f, 12.0f, 2.0f);
                    path.c();
                    path.j(17.0f, 15.59f);
                    path.h(15.59f, 17.0f);
                    path.h(12.0f, 13.41f);
                    path.h(8.41f, 17.0f);
                    path.h(7.0f, 15.59f);
                    path.h(10.59f, 12.0f);
                    path.h(7.0f, 8.41f);
                    path.h(8.41f, 7.0f);
                    path.h(12.0f, 10.59f);
                    path.h(15.59f, 7.0f);
                    path.h(17.0f, 8.41f);
                    path.h(13.41f, 12.0f);
                    path.h(17.0f, 15.59f);
                    path.c();
                    y0.e_2.a(builder, path.a, fill, 2);
                    cancelIcon = builder.b();
                    // Storing into the static Yf.a_2.z makes the null test above fail on later
                    // calls, so the path is built only while that field is null.
                    Yf.a_2.z = cancelIcon;
                }
                // iconModifier chains a_2.o with 8 first, then c_2.n with 18, then Ig.d_2.d0 with
                // M.e_2.a.
                l0.r_2 iconModifier = Ig.d_2.d0(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.o(base,
                        8, 0.0f, 0.0f, 0.0f, 14), 18), M.e_2.a);
                composer.d0(1005795740);
                // onHideClick is slot 3, so 2048 means that slot holds 4; only then, or when S()
                // returns Z.k.a, is a new CallbackLambda(12, actualOnHideClick) made and handed to
                // n0.
                int onHideChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.S();
                if (onHideChanged != 0 || remembered == Z.k.a) {
                    remembered = new CallbackLambda(12, actualOnHideClick);
                    composer.n0(remembered);
                }
                Bg.a_2 hideClick = (Bg.a_2) remembered;
                composer.s(false);
                l0.r_2 clickableIcon = androidx.compose.foundation.a_2.e(iconModifier, false, null, hideClick, 7);
                // The icon gets text id 2131951876 and colour id 2131100852; both trailing ints
                // are 0.
                x0_2.b(cancelIcon, android.support.v4.media.session.a_2.u0(2131951876, composer), clickableIcon, S3.g_2.q(2131100852, composer), composer,
                        0, 0);
            }
            composer.s(true);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            // actualModifier and actualOnHideClick are the caller's values when only X() ran, and
            // the replaced ones when the body ran.
            scope.updateScope(new SectionLambda(actualModifier, titleRes, showHideButton, actualOnHideClick, changed, defaults));
        }
    }

    /**
     * Wraps a sectionHeader in a column and adds G.c_2.a with c_2.g(base, 32) below it; the three
     * list sections call it for their null state.
     */
    public static final void sectionTitle(int titleRes, int changed, Z.p_2 composer) {
        composer.f0(-838920569);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same single-slot test as spacerLine: the masked value is 2 only for slot values 2 or 6.
        if ((dirty & 0xb) == 2 && composer.H()) {
            composer.X();
        } else {
            l0.o_2 base = l0.o_2.b;
            l0.r_2 columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(base,
                    0.0f, 8, 1), 1.0f));
            G.v_2 columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocalMap = composer.m();
            l0.r_2 columnMaterialized = l0.a_2.d(composer, columnModifier);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            if (!(composer.a_4 instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.g, composer, columnPolicy);
            Z.c_2.d0(K0.j_2.f, composer, columnLocalMap);
            K0.h_2 setKeyHash = K0.j_2.j;
            if (composer.O || !Intrinsics.areEqual(composer.S(), columnKeyHash)) {
                x.a_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Z.c_2.d0(K0.j_2.d, composer, columnMaterialized);
            // dirty << 3 moves titleRes from slot 0 to slot 1 (0xe to 0x70). defaults 13 is 1 + 4
            // + 8, so modifier, showHideButton and onHideClick are defaulted: the header gets
            // a_2.k(base, 8), false and null, and no cancel icon is drawn.
            sectionHeader(null, titleRes, false, null, composer, dirty << 3 & 0x70, 13);
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(base, 32));
            composer.s(true);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new SectionTitleRestart(titleRes, changed));
        }
    }

    /**
     * Draws a P0_2.b card whose click argument is onClick itself, with TitledIconButtonContent
     * holding color, icon and title under key -376578114. Its four slots are filled from f, f, e
     * and h when left 0, and the 0x16db test against 1170 is the one sectionHeader uses.
     */
    public static final void titledIconButton(String title, y0.f_2 icon, long color, Bg.a_2 onClick, Z.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.f0(1696757715);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int flags = (changed & 0x1c00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        if ((flags & 0x16db) == 1170 && composer.H()) {
            composer.X();
        } else {
            // The card modifier is c_2.u(base, null, 3), the same call calendarEventSection uses
            // for its button row, instead of the c_2.r width the item cards use.
            l0.r_2 cardModifier = androidx.compose.foundation.layout.c_2.u(l0.o_2.b, null, 3);
            androidx.compose.material3.V colors = P0_2.n(S3.g_2.q(2131099747, composer), 0L, composer, 0, 14);
            // flags >> 9 & 0xe moves onClick from slot 3 to slot 0, where P0_2.b takes it;
            // 0x6000030 adds 6 in slots 1 and 8 for the modifier and the content.
            P0_2.b(onClick, cardModifier, false, ((e2_2) composer.k(f2_2.a)).b, colors, P0_2.o(AppTheme.getSpacingTiny(composer), 0.0f, composer, 62), null, null,
                    h0.b_2.d(-376578114, new TitledIconButtonContent(color, icon, title, 0), composer), composer, flags >> 9 & 0xe | 0x6000030, 196);
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new TitledIconButtonRestart(title, icon, color, onClick, changed));
        }
    }

    /**
     * Draws two rows in the given column scope: a header row with the clickable today label and
     * the navigate-to-month button, then a month row where a P0_2.c card holding
     * CalendarMonthContent sits between optional previous and next boxes. changed covers the
     * receiver and the next nine arguments and changed1 the ones after, so prevMonthLabel, index
     * 11, sits in changed1's slot 1. defaults counts from onGloballyPositioned, so 0x20 is
     * cellContent, 0x40 weekCount and 0x80 birthdayItems.
     */
    public static final void calendarMonthHeader(G.w_2 columnScope, Bg.k onGloballyPositioned, String todayLabel, Bg.a_2 onTodayClick,
            Bg.a_2 onNavigateToMonthIconClick, List calendarCellItemList, Bg.n_2 cellContent, int weekCount, List birthdayItems,
            AccountSettings settings, String calendarMonthTitle, String prevMonthLabel, String nextMonthLabel, Bg.a_2 onPrevMonthButtonClick,
            Bg.a_2 onNextMonthButtonClick, Bg.a_2 onViewCurrentMonthClick, String countryFlavor,
            String targetAudienceFlavor, String languageCode, boolean showMonthNavigation, boolean showDetails,
            Bg.a_2 onCalendarMonthLaunchedEffect, Z.p_2 composer, int changed, int changed1, int changed2, int defaults) {
        Intrinsics.checkNotNullParameter(columnScope, "<this>");
        Intrinsics.checkNotNullParameter(onGloballyPositioned, "onGloballyPositioned");
        Intrinsics.checkNotNullParameter(todayLabel, "todayLabel");
        Intrinsics.checkNotNullParameter(onTodayClick, "onTodayClick");
        Intrinsics.checkNotNullParameter(onNavigateToMonthIconClick, "onNavigateToMonthIconClick");
        Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        Intrinsics.checkNotNullParameter(calendarMonthTitle, "calendarMonthTitle");
        Intrinsics.checkNotNullParameter(onPrevMonthButtonClick, "onPrevMonthButtonClick");
        Intrinsics.checkNotNullParameter(onNextMonthButtonClick, "onNextMonthButtonClick");
        Intrinsics.checkNotNullParameter(onViewCurrentMonthClick, "onViewCurrentMonthClick");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(onCalendarMonthLaunchedEffect, "onCalendarMonthLaunchedEffect");
        composer.f0(1514009533);
        Bg.n_2 actualCellContent;
        // MonthHeaderSingletons.defaultCellContent replaces cellContent only when bit 0x20 is set;
        // otherwise the argument is used even if null.
        if ((defaults & 0x20) != 0) {
            actualCellContent = MonthHeaderSingletons.defaultCellContent;
        } else {
            actualCellContent = cellContent;
        }
        if ((defaults & 0x40) != 0) {
            // When the weekCount bit is set, 6 replaces whatever was passed.
            weekCount = 6;
        }
        List actualBirthdayItems;
        if ((defaults & 0x80) != 0) {
            // The object stored in scope.updateScope receives these resolved values together with the same
            // defaults mask, so a rerun replaces them again.
            actualBirthdayItems = pg.x_2.a;
        } else {
            actualBirthdayItems = birthdayItems;
        }
        l0.o_2 base = l0.o_2.b;
        float horizontalPadding = 8;
        float verticalPadding = 2;
        // horizontalPadding and verticalPadding feed a_2.o here and a_2.l for the month row;
        // onGloballyPositioned is attached to the header row's modifier chain last.
        l0.r_2 headerModifier = androidx.compose.ui.layout.a_2.d(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(base,
                horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8), 1.0f)), onGloballyPositioned);
        G.d_2 spaceBetween = G.i_2.g;
        l0.h_2 verticalAlignment = l0.b_2.k;
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, verticalAlignment, composer, 54);
        int headerKeyHash = composer.P;
        CompositionLocalMap headerLocalMap = composer.m();
        l0.r_2 headerMaterialized = l0.a_2.d(composer, headerModifier);
        K0.k.c0.getClass();
        K0.i_2 nodeFactory = K0.j_2.b;
        boolean validApplier = composer.a_4 instanceof Z.d_2;
        if (!validApplier) {
            Z.c_2.O();
            throw null;
        }
        composer.h0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        K0.h_2 setMeasurePolicy = K0.j_2.g;
        Z.c_2.d0(setMeasurePolicy, composer, headerPolicy);
        K0.h_2 setLocalMap = K0.j_2.f;
        Z.c_2.d0(setLocalMap, composer, headerLocalMap);
        K0.h_2 setKeyHash = K0.j_2.j;
        if (composer.O || !Intrinsics.areEqual(composer.S(), headerKeyHash)) {
            x.a_2.i(headerKeyHash, composer, headerKeyHash, setKeyHash);
        }
        K0.h_2 setModifier = K0.j_2.d;
        Z.c_2.d0(setModifier, composer, headerMaterialized);
        composer.d0(-1343242602);
        // onTodayClick is index 3 at 0x1c00. Slot 6 (0xc00) xors to 0 and counts as unchanged; 4
        // (0x800) fails the first test but gives 2048 in the second, counting as changed; 2
        // (0x400) fails both; 0 xors to 3072, above 2048, so f(onTodayClick) decides.
        int todayClickChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(onTodayClick) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object remembered = composer.S();
        if (todayClickChanged != 0 || remembered == Z.k.a) {
            remembered = new CallbackLambda(13, onTodayClick);
            composer.n0(remembered);
        }
        Bg.a_2 todayClick = (Bg.a_2) remembered;
        composer.s(false);
        l0.r_2 todayModifier = androidx.compose.foundation.a_2.e(base, false, null, todayClick, 7);
        // The today label's size comes from S3.b_2.L(16) and its colour from id 2131100853, with
        // Y0.x_2.j as weight.
        long fontSize = S3.b_2.L(16);
        Y0.x_2 fontWeight = Y0.x_2.j;
        // todayLabel is index 2 at 0x380; >> 6 moves it to slot 0. 0x30c00 writes 6 into slot 3
        // for fontSize and slot 5 for fontWeight.
        Z2_2.b(todayLabel, todayModifier, S3.g_2.q(2131100853, composer), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, changed >> 6 & 0xe | 0x30c00, 0, 131024);
        // onNavigateToMonthIconClick is index 4 at 0xe000; << 15 moves it to 0x70000000,
        // painterIconButton's tenth argument, where the callback is passed.
        HomeButtons.painterIconButton(null, 0.0f, Si.d_2.U(2131231047, 6, composer), android.support.v4.media.session.a_2.u0(2131952134, composer),
                false, null, null, null, null, onNavigateToMonthIconClick, composer, changed << 15 & 0x70000000 | 0x200, 499);
        // Closes the header row before the month row is opened, so the two rows are siblings in
        // the caller's column.
        composer.s(true);
        l0.r_2 monthRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(base,
                horizontalPadding, verticalPadding), 1.0f));
        MeasurePolicy monthRowPolicy = RowKt.rowMeasurePolicy(G.i_2.a, verticalAlignment, composer, 48);
        int monthRowKeyHash = composer.P;
        CompositionLocalMap monthRowLocalMap = composer.m();
        l0.r_2 monthRowMaterialized = l0.a_2.d(composer, monthRowModifier);
        if (!validApplier) {
            Z.c_2.O();
            throw null;
        }
        composer.h0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.q0();
        }
        Z.c_2.d0(setMeasurePolicy, composer, monthRowPolicy);
        Z.c_2.d0(setLocalMap, composer, monthRowLocalMap);
        if (composer.O || !Intrinsics.areEqual(composer.S(), monthRowKeyHash)) {
            x.a_2.i(monthRowKeyHash, composer, monthRowKeyHash, setKeyHash);
        }
        Z.c_2.d0(setModifier, composer, monthRowMaterialized);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composer.d0(-1343218568);
        l0.i_2 center = l0.b_2.e;
        // The d0 opened just above is closed by the s(false) after this block whether or not the
        // box is built.
        if (showMonthNavigation) {
            // With navigation on, the previous box, the card and the next box get weights 1, 4 and
            // 1, so the card receives 4/6 of the row; with it off, the card is the only weighted
            // child. A null prevMonthLabel still builds the box, which keeps its share empty.
            l0.r_2 prevBoxModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(base, 1.0f, true));
            I0.M_2 prevBoxPolicy = G.p_2.e(center, false);
            int prevBoxKeyHash = composer.P;
            CompositionLocalMap prevBoxLocalMap = composer.m();
            l0.r_2 prevBoxMaterialized = l0.a_2.d(composer, prevBoxModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, prevBoxPolicy);
            Z.c_2.d0(setLocalMap, composer, prevBoxLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), prevBoxKeyHash)) {
                x.a_2.i(prevBoxKeyHash, composer, prevBoxKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, prevBoxMaterialized);
            if (prevMonthLabel != null) {
                // prevMonthLabel is changed1 slot 1 (0x70); << 9 moves it to 0xe000, slot 4, its
                // position in render. onPrevMonthButtonClick is changed1 slot 3 (0x1c00); >> 6
                // gives 0x70, slot 1 of render's second int, matching its twelfth argument.
                // 0x30000 marks "Navigate Left" in slot 5.
                MonthNavButton.render(null, false, null, HomeButtons.previousIcon(), prevMonthLabel, "Navigate Left", null, null, null, null, 0L,
                        onPrevMonthButtonClick, composer, changed1 << 9 & 0xe000 | 0x30000, changed1 >> 6 & 0x70, 1991);
            }
            composer.s(true);
        }
        composer.s(false);
        l0.r_2 monthCardModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(base, 4.0f, true));
        androidx.compose.material3.Y_2 cardElevation = P0_2.o(AppTheme.getSpacingSmall(composer), 0.0f, composer, 62);
        // CalendarMonthContent receives the resolved cellContent and birthday list rather than the
        // raw parameters; 196608 is 6 in slot 5 for the content value.
        P0_2.c(monthCardModifier, null, P0_2.n(S3.g_2.q(2131099699, composer), 0L, composer, 0, 14), cardElevation, null,
                h0.b_2.d(822966602,
                new CalendarMonthContent(settings, calendarCellItemList, actualCellContent, weekCount, actualBirthdayItems, languageCode, countryFlavor, targetAudienceFlavor,
                onCalendarMonthLaunchedEffect, calendarMonthTitle, onViewCurrentMonthClick, showMonthNavigation, prevMonthLabel, showDetails,
                onPrevMonthButtonClick, nextMonthLabel, onNextMonthButtonClick), composer), composer, 196608, 18);
        if (showMonthNavigation) {
            l0.r_2 nextBoxModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(base, 1.0f, true));
            I0.M_2 nextBoxPolicy = G.p_2.e(center, false);
            int nextBoxKeyHash = composer.P;
            CompositionLocalMap nextBoxLocalMap = composer.m();
            l0.r_2 nextBoxMaterialized = l0.a_2.d(composer, nextBoxModifier);
            if (!validApplier) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, nextBoxPolicy);
            Z.c_2.d0(setLocalMap, composer, nextBoxLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.S(), nextBoxKeyHash)) {
                x.a_2.i(nextBoxKeyHash, composer, nextBoxKeyHash, setKeyHash);
            }
            Z.c_2.d0(setModifier, composer, nextBoxMaterialized);
            if (nextMonthLabel != null) {
                // nextMonthLabel is changed1 slot 2 (0x380), and << 6 moves it to 0xe000.
                // onNextMonthButtonClick is changed1 slot 4 (0xe000), and >> 9 gives 0x70. 0x30180
                // writes 6 into slot 2 for h1.k.Rtl and slot 5 for "Navigate Right".
                MonthNavButton.render(null, false, h1.k.Rtl, v8.b_2.C(), nextMonthLabel, "Navigate Right", null, null, null, null, 0L,
                        onNextMonthButtonClick, composer, changed1 << 6 & 0xe000 | 0x30180, changed1 >> 9 & 0x70, 1987);
            }
            composer.s(true);
        }
        // Closes the month row; the header row was closed earlier.
        composer.s(true);
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            scope.updateScope(new CalendarMonthHeaderRestart(columnScope, onGloballyPositioned, todayLabel, onTodayClick, onNavigateToMonthIconClick,
                    calendarCellItemList, actualCellContent, weekCount, actualBirthdayItems, settings, calendarMonthTitle, prevMonthLabel, nextMonthLabel, onPrevMonthButtonClick,
                    onNextMonthButtonClick, onViewCurrentMonthClick, countryFlavor, targetAudienceFlavor, languageCode,
                    showMonthNavigation, showDetails, onCalendarMonthLaunchedEffect, changed, changed1, changed2, defaults));
        }
    }
}
