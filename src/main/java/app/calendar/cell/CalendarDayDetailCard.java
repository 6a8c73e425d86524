/*
 * Renders the body of a day-detail card as a three-argument composable lambda: invoke receives the
 * card scope, the composer and a change-flag int, and emits an outer column. The column holds a
 * header laid out from a measurer and scope that are kept in remembered slots. Below it, a box
 * holds a vertically scrolling content column and, while readBoolean on a derived state of the
 * scroll position is false, a bottom card. The content column shows the calendar cell between
 * optional image buttons, a title row, festivals, a reminders link, notes, events, holidays, an
 * extras control and, when the settings allow it, Tong Sheng buttons and results. Every value the
 * body reads is captured as a final field by the constructor, and each node opened with
 * composer.h0() is balanced by a later composer.u(), just as each d0/e0 group is balanced by
 * v()/s(false).
 */
package app.calendar.cell;

import B.L0_2;
import androidx.compose.foundation.ScrollState;

import Dd.G_2;

import androidx.compose.foundation.layout.FlowLayoutKt;
import G.i0_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.LayoutKt;

import Jg.F_2;

import Kd.J1_2;

import L0.Y_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.State;
import Z.P_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.O_2;
import androidx.compose.material3.P0_2;
import androidx.compose.material3.P1_2;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.c3_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.v1_2;
import androidx.compose.material3.x0_2;

import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;
import java.util.List;

import l3.E_2;

import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Extends Lambda with arity 3 to match the three Object parameters that invoke casts, so callers
 * can treat an instance as a Function3 card content.
 */
public final class CalendarDayDetailCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Forwarded only into the header content (J1_2), together with the four header texts.
     */
    public final Bg.a_2 onDismiss;
    public final Me.h_2 headerText;
    public final Me.h_2 subHeaderText;
    public final Me.h_2 dateText;
    public final Me.h_2 weekdayText;
    /**
     * Iterated as FestDayItem values with a for-each, so it must be non-null; an empty list leaves
     * only the spacer before the festival group.
     */
    public final List festivals;
    /**
     * May be null: the reminders link and its spacer are emitted only when the list is non-null
     * and non-empty, and the list itself is handed to the click action.
     */
    public final List reminders;
    public final CalendarNotes2 notes;
    public final Me.h_2 notesTitle;
    public final boolean showSubtitle;
    public final boolean showHolidays;
    /**
     * Drives the weekday summary given to the notes section: null falls back to a resource text,
     * empty gives a label ending in ": -", and otherwise each element indexes a string array, so
     * each value must be within that array's bounds.
     */
    public final List weekdayIndices;
    /**
     * Resource id resolved to a color through S3.g_2.q at composition time, then passed to the
     * notes section as its tint.
     */
    public final int tintColorRes;
    public final long backgroundColor;
    public final boolean isDarkTheme;
    public final Bg.n_2 onMonthChange;
    public final Bg.a_2 onCalendarClick;
    public final Bg.o_2 onNoteChange;
    public final Bg.o_2 onNoteEdit;
    public final Bg.o_2 onNoteDelete;
    public final Bg.k onDayLongPress;
    public final Bg.a_2 onExpand;
    /**
     * isEmpty() is called on it directly, so it must be non-null; when empty, neither the events
     * heading, nor the items, nor the trailing spacer are emitted.
     */
    public final List eventItems;
    /**
     * Must be non-null for the same reason as eventItems; the holiday header row is emitted even
     * when this list is empty.
     */
    public final List holidayItems;
    /**
     * Chooses between the extras button and the toggle row that wraps onToggleExtras, and is also
     * passed into the bottom card content.
     */
    public final boolean showExtras;
    public final Bg.a_2 onToggleExtras;
    /**
     * Read for the calendar cell's display flags and for getShowTongShengButtons(), so it must be
     * non-null.
     */
    public final AccountSettings accountSettings;
    /**
     * Matched in invoke against TongShengMessage, INFO_AVAILABLE, LOADING and TongShengResult in
     * that order; any other value leaves only an empty group.
     */
    public final TongShengState accountStatus;
    public final CalendarCellItem cellItem;
    public final String lunarLabel;
    public final ac.b_2 cellStyle;
    public final boolean showImage;
    public final Bg.a_2 onImageClick;
    public final boolean showSecondaryImage;
    public final Bg.a_2 onSecondaryImageClick;
    /**
     * A null value, or one for which Uh.j_2.V0 returns true, replaces the title text with a spacer
     * built from the value 1.
     */
    public final String holidayName;
    /**
     * A null label becomes an empty string, so the text call always receives a non-null value.
     */
    public final Me.h_2 actionLabel;
    public final Bg.k onFestivalClick;
    public final Bg.k onFestivalLongClick;
    public final Bg.k onReminderClick;
    public final Bg.k onEventClick;
    /**
     * Passed to the animation-package call in the holiday header row, which shows or hides
     * visibilityIconContent.
     */
    public final boolean isVisible;
    public final Bg.k onHolidayClick;
    public final Bg.k onExtrasClick;
    public final Bg.k onTongShengClick;
    public final Bg.k onTongShengInfoClick;
    /**
     * Used only by the bottom card content.
     */
    public final Me.h_2 imageLabel;

    public CalendarDayDetailCard(
            Bg.a_2 onDismiss,
            Me.h_2 headerText,
            Me.h_2 subHeaderText,
            Me.h_2 dateText,
            Me.h_2 weekdayText,
            List festivals,
            List reminders,
            CalendarNotes2 notes,
            Me.h_2 notesTitle,
            boolean showSubtitle,
            boolean showHolidays,
            List weekdayIndices,
            int tintColorRes,
            long backgroundColor,
            boolean isDarkTheme,
            Bg.n_2 onMonthChange,
            Bg.a_2 onCalendarClick,
            Bg.o_2 onNoteChange,
            Bg.o_2 onNoteEdit,
            Bg.o_2 onNoteDelete,
            Bg.k onDayLongPress,
            Bg.a_2 onExpand,
            List eventItems,
            List holidayItems,
            boolean showExtras,
            Bg.a_2 onToggleExtras,
            AccountSettings accountSettings,
            TongShengState accountStatus,
            CalendarCellItem cellItem,
            String lunarLabel,
            ac.b_2 cellStyle,
            boolean showImage,
            Bg.a_2 onImageClick,
            boolean showSecondaryImage,
            Bg.a_2 onSecondaryImageClick,
            String holidayName,
            Me.h_2 actionLabel,
            Bg.k onFestivalClick,
            Bg.k onFestivalLongClick,
            Bg.k onReminderClick,
            Bg.k onEventClick,
            boolean isVisible,
            Bg.k onHolidayClick,
            Bg.k onExtrasClick,
            Bg.k onTongShengClick,
            Bg.k onTongShengInfoClick,
            Me.h_2 imageLabel) {

        // The arity 3 given here must match the number of parameters invoke casts.
        super(3);

        this.onDismiss = onDismiss;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.dateText = dateText;
        this.weekdayText = weekdayText;
        this.festivals = festivals;
        this.reminders = reminders;
        this.notes = notes;
        this.notesTitle = notesTitle;
        this.showSubtitle = showSubtitle;
        this.showHolidays = showHolidays;
        this.weekdayIndices = weekdayIndices;
        this.tintColorRes = tintColorRes;
        this.backgroundColor = backgroundColor;
        this.isDarkTheme = isDarkTheme;
        this.onMonthChange = onMonthChange;
        this.onCalendarClick = onCalendarClick;
        this.onNoteChange = onNoteChange;
        this.onNoteEdit = onNoteEdit;
        this.onNoteDelete = onNoteDelete;
        this.onDayLongPress = onDayLongPress;
        this.onExpand = onExpand;
        this.eventItems = eventItems;
        this.holidayItems = holidayItems;
        this.showExtras = showExtras;
        this.onToggleExtras = onToggleExtras;
        this.accountSettings = accountSettings;
        this.accountStatus = accountStatus;
        this.cellItem = cellItem;
        this.lunarLabel = lunarLabel;
        this.cellStyle = cellStyle;
        this.showImage = showImage;
        this.onImageClick = onImageClick;
        this.showSecondaryImage = showSecondaryImage;
        this.onSecondaryImageClick = onSecondaryImageClick;
        this.holidayName = holidayName;
        this.actionLabel = actionLabel;
        this.onFestivalClick = onFestivalClick;
        this.onFestivalLongClick = onFestivalLongClick;
        this.onReminderClick = onReminderClick;
        this.onEventClick = onEventClick;
        this.isVisible = isVisible;
        this.onHolidayClick = onHolidayClick;
        this.onExtrasClick = onExtrasClick;
        this.onTongShengClick = onTongShengClick;
        this.onTongShengInfoClick = onTongShengInfoClick;
        this.imageLabel = imageLabel;
    }

    /**
     * Unboxes the state's value by a cast, so a null value would throw NullPointerException;
     * invoke uses it to decide whether the bottom card is emitted.
     */
    public static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope is cast but is only passed to the check below, because all layout in this body
        // is built from the composer and fresh modifiers.
        G.w_2 cardScope = (G.w_2) scopeArg;
        Z.p_2 composer = (Z.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Cg.m_2.f(cardScope, "$this$Card");
        // Skip test: only bits 0, 4 and 6 of changed are looked at, and the body is skipped when
        // just bit 4 of those is set and composer.H() is true. For example, changed = 16 or 18
        // gives 16 & 0x51 = 16 and can skip, while changed = 17 gives 17 and always recomposes.
        if ((changed & 0x51) == 16 && composer.H()) {
            composer.X();
        } else {
            // Starting modifier chain that most child modifiers below are built from, so they
            // share no state with each other.
            l0.o_2 modifier = l0.o_2.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            l0.g_2 centerHorizontally = l0.b_2.n;
            // fillMaxSize, centerHorizontally and top are reused by later nodes (the scroll column
            // and the Tong Sheng buttons) instead of being read again.
            G.b_2 top = G.i_2.c;

            // Outer column
            G.v_2 columnPolicy = G.u_2.a(top, centerHorizontally, composer, 48);
            // Hash of the current composition position, written to the node at 247 only when
            // inserting or when the slot value differs from it.
            int columnHash = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            l0.r_2 columnModifier = l0.a_2.d(composer, fillMaxSize);
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            Z.d_2 applier = composer.a_4;
            // The cast check comes before the node is started; on failure Z.c_2.O() is called and
            // throw null ends composition.
            if (!(applier instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            // When inserting (composer.O) a new node is built from nodeFactory; otherwise
            // composer.q0() is called for the node already at this position.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            K0.h_2 setMeasurePolicy = K0.j_2.g;
            // Policy, locals, hash and modifier are applied in this order, and the same sequence
            // is repeated for every layout node in the body.
            Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
            K0.h_2 setLocals = K0.j_2.f;
            Z.c_2.d0(setLocals, composer, columnLocals);
            K0.h_2 setHash = K0.j_2.j;
            if (composer.O || !Cg.m_2.a(composer.S(), columnHash)) {
                x.a_2.i(columnHash, composer, columnHash, setHash);
            }
            K0.h_2 setModifier = K0.j_2.d;
            Z.c_2.d0(setModifier, composer, columnModifier);

            // Header drawn with a constraint layout
            l0.r_2 headerModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0F)), ((androidx.compose.material3.d0_2) composer.k(f0_2.a)).f, RectangleShapeKt.getRectangleShape());
            // Three remembered slots follow (measurer, constraint scope and a mutable Boolean
            // starting at FALSE); each is created only when its slot holds the empty marker, so
            // the same objects survive recompositions.
            Object measurerSlot = O9.a_2.i(-270267587, -3687241, composer);
            P_2 empty = Z.k.a;
            if (measurerSlot == empty) {
                measurerSlot = new m1.t_2();
                composer.n0(measurerSlot);
            }
            // Closes the group opened for the measurer slot; each following e0(-3687241) opens the
            // group for the next slot and s(false) closes it.
            composer.s(false);
            m1.t_2 measurer = (m1.t_2) measurerSlot;
            composer.e0(-3687241);
            Object scopeSlot = composer.S();
            if (scopeSlot == empty) {
                scopeSlot = new m1.o_2();
                composer.n0(scopeSlot);
            }
            composer.s(false);
            m1.o_2 constraintScope = (m1.o_2) scopeSlot;
            composer.e0(-3687241);
            Object remeasureSlot = composer.S();
            if (remeasureSlot == empty) {
                remeasureSlot = Z.c_2.U(Boolean.FALSE, P_2.f);
                composer.n0(remeasureSlot);
            }
            composer.s(false);
            // F_2.N returns a pair: field a is the measure policy for the header layout and field
            // b is a callback that is handed to the header content.
            og.k measureResult = F_2.N(constraintScope, (MutableState) remeasureSlot, measurer, composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.a;
            Bg.a_2 onHelpersChanged = (Bg.a_2) measureResult.b;
            // Wraps the header modifier with a value built from the remembered measurer, so the
            // header layout and its modifier share the same measurer.
            l0.r_2 layoutModifier = R0.m_2.a(headerModifier, false, new Bd.g_2(measurer, 13));
            Me.h_2 headerText = this.headerText;
            Me.h_2 subHeaderText = this.subHeaderText;
            Bg.a_2 onDismiss = this.onDismiss;
            Me.h_2 dateText = this.dateText;
            Me.h_2 weekdayText = this.weekdayText;
            // Header content J1_2 captures the constraint scope, the callback from F_2.N,
            // onDismiss and the four header texts; the 48 and 0 are flag arguments.
            LayoutKt.MultiMeasureLayout(layoutModifier, h0.b_2.b(-819894182, new J1_2(constraintScope, onHelpersChanged, onDismiss, headerText,
                    subHeaderText, dateText, weekdayText), composer), measurePolicy, composer, 48, 0);
            // Closes the group left open by the slot reads that began at 256.
            composer.s(false);

            // Scroll state and whether the content has been scrolled
            ScrollState scrollState = F_2.O(composer);
            composer.d0(1037066648);
            boolean scrollChanged = composer.f(scrollState);
            Object scrolledSlot = composer.S();
            // The derived state is rebuilt when composer.f reports that scrollState changed, or on
            // first composition, so it never keeps reading an older scroll state.
            if (scrollChanged || scrolledSlot == empty) {
                scrolledSlot = Z.c_2.J(new L0_2(scrollState, 2));
                composer.n0(scrolledSlot);
            }
            State scrolledState = (State) scrolledSlot;
            composer.s(false);

            // The box holds the scroll column and the bottom card; because the bottom card is
            // emitted after the column, it is drawn above it.
            l0.r_2 boxModifier = G2.a_2.E(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 1.0F);
            MeasurePolicy boxPolicy = G.p_2.e(l0.b_2.h, false);
            int boxHash = composer.P;
            CompositionLocalMap boxLocals = composer.m();
            l0.r_2 boxMaterialized = l0.a_2.d(composer, boxModifier);
            if (!(applier instanceof Z.d_2)) {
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
            Z.c_2.d0(setLocals, composer, boxLocals);
            if (composer.O || !Cg.m_2.a(composer.S(), boxHash)) {
                x.a_2.i(boxHash, composer, boxHash, setHash);
            }
            Z.c_2.d0(setModifier, composer, boxMaterialized);

            // Scrollable content column
            l0.r_2 scrollModifier = F_2.X(fillMaxSize, scrollState);
            float spacing = 8;
            // The spacing value 8 is passed as the first argument and 0 as the second, with mask 2
            // for the remaining default.
            l0.r_2 contentModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, spacing, 0.0F, 2);
            // Unlike the outer column, this column uses the alignment l0.b_2.m and flag argument
            // 0.
            G.v_2 contentPolicy = G.u_2.a(top, l0.b_2.m, composer, 0);
            int contentHash = composer.P;
            CompositionLocalMap contentLocals = composer.m();
            l0.r_2 contentMaterialized = l0.a_2.d(composer, contentModifier);
            if (!(applier instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(setMeasurePolicy, composer, contentPolicy);
            Z.c_2.d0(setLocals, composer, contentLocals);
            if (composer.O || !Cg.m_2.a(composer.S(), contentHash)) {
                x.a_2.i(contentHash, composer, contentHash, setHash);
            }
            Z.c_2.d0(setModifier, composer, contentMaterialized);

            // Row with the side actions around the calendar cell
            l0.r_2 cellRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier));
            G.d_2 spaceBetween = G.i_2.e;
            l0.h_2 centerVertically = l0.b_2.k;
            // The cell row spreads its three children with G.i_2.e and centers them vertically;
            // the row helpers below get the hash from Z.c_2.M and the locals from composer.D(),
            // where the outer column used composer.P and composer.m().
            MeasurePolicy cellRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int cellRowHash = Z.c_2.M(composer);
            CompositionLocalMap cellRowLocals = composer.D();
            l0.r_2 cellRowMaterialized = l0.a_2.d(composer, cellRowModifier);
            K0.i_2 cellRowFactory = K0.j_2.a();
            if (!(composer.C() instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.G()) {
                composer.l(cellRowFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.c(), composer, cellRowPolicy);
            Z.c_2.d0(K0.j_2.e(), composer, cellRowLocals);
            K0.h_2 cellRowSetHash = K0.j_2.b();
            if (composer.G() || !Cg.m_2.a(composer.S(), cellRowHash)) {
                x.a_2.i(cellRowHash, composer, cellRowHash, cellRowSetHash);
            }
            Z.c_2.d0(K0.j_2.d(), composer, cellRowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Leading box gets 1.0F here, the cell gets 2.0F and the trailing box gets 1.0F, so
            // the cell's share is twice that of each side box.
            l0.r_2 leadingModifier = G2.a_2.D(rowScope, modifier, 1.0F);
            l0.i_2 center = l0.b_2.e;
            MeasurePolicy leadingPolicy = G.p_2.e(center, false);
            int leadingHash = Z.c_2.M(composer);
            CompositionLocalMap leadingLocals = composer.D();
            l0.r_2 leadingMaterialized = l0.a_2.d(composer, leadingModifier);
            K0.i_2 leadingFactory = K0.j_2.a();
            if (!(composer.C() instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.G()) {
                composer.l(leadingFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.c(), composer, leadingPolicy);
            Z.c_2.d0(K0.j_2.e(), composer, leadingLocals);
            K0.h_2 leadingSetHash = K0.j_2.b();
            if (composer.G() || !Cg.m_2.a(composer.S(), leadingHash)) {
                x.a_2.i(leadingHash, composer, leadingHash, leadingSetHash);
            }
            Z.c_2.d0(K0.j_2.d(), composer, leadingMaterialized);
            // Only the button is conditional: the leading box is always emitted, so the cell keeps
            // its position whether or not showImage is true.
            if (showImage) {
                h0.a_2 leadingIcon = DayDetailCardSingletons.leadingIconContent;
                P0_2.h(onImageClick, null, false, null, null, leadingIcon, composer, 196608, 30);
            }
            // Closes the leading box before the cell is emitted into the row.
            composer.u();

            // Calendar cell styled by the account settings
            float largeSpacing = 16;
            // The cell's modifier starts from a padding built with largeSpacing (16), then the
            // 2.0F row-scope value, then a_2.d with 1.0F.
            l0.r_2 cellModifier = androidx.compose.foundation.layout.a_2.d(G2.a_2.D(rowScope,
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, largeSpacing, 1), 2.0F), 1.0F);
            AccountSettings settings = accountSettings;
            Integer dayOfWeekRedTint = settings.getCalendarDayOfWeekRedTint();
            // Any value other than 1 counts as themed, so both 0 and 2 give true.
            boolean dayOfWeekBgThemed = settings.getCalendarDayOfWeekBgTheme() != 1;
            boolean enableFestivalLabel = settings.getEnableFestivalLabel();
            boolean enableMultilineFestivalLabel = settings.getEnableMultilineFestivalLabel();
            boolean enableColourCodedFestivalBackground = settings.getEnableColourCodedFestivalBackground();
            // A single lunar-label flag that is on when either the Chinese or the Korean date
            // label setting is enabled.
            boolean enableLunarDateLabel = settings.getEnableCalendarChineseDateLabel() || settings.getEnableKoreanDateLabel();
            boolean enableCalendarHijriDateLabel = settings.getEnableCalendarHijriDateLabel();
            boolean enableCalendarJawaDateLabel = settings.getEnableCalendarJawaDateLabel();
            boolean enableHindiDateLabel = settings.getEnableHindiDateLabel();
            boolean enableTamilDateLabel = settings.getEnableTamilDateLabel();
            boolean enableCalendarHorseRaceIcon = settings.getEnableCalendarHorseRaceIcon();
            boolean enableCalendarFestivalImage = settings.getEnableCalendarFestivalImage();
            boolean enableCalendarSchoolHolidayHighlight = settings.getEnableCalendarSchoolHolidayHighlight();
            CalendarCellItem cellItem = this.cellItem;
            // The leading four booleans, 0, null and false are fixed for this card; everything
            // after the modifier comes from the account settings and the captured lunarLabel and
            // cellStyle.
            Yf.a_2.h(true, false, false, true, cellItem, 0, cellModifier, null, false, dayOfWeekRedTint, dayOfWeekBgThemed,
                    enableFestivalLabel, enableMultilineFestivalLabel, enableColourCodedFestivalBackground,
                    enableLunarDateLabel, enableCalendarHijriDateLabel, enableCalendarJawaDateLabel, enableHindiDateLabel,
                    enableTamilDateLabel, lunarLabel, cellStyle, enableCalendarHorseRaceIcon, enableCalendarFestivalImage,
                    enableCalendarSchoolHolidayHighlight, composer, 232886, 0, 0, 384);
            l0.r_2 trailingModifier = G2.a_2.D(rowScope, modifier, 1.0F);
            MeasurePolicy trailingPolicy = G.p_2.e(center, false);
            int trailingHash = Z.c_2.M(composer);
            CompositionLocalMap trailingLocals = composer.D();
            l0.r_2 trailingMaterialized = l0.a_2.d(composer, trailingModifier);
            K0.i_2 trailingFactory = K0.j_2.a();
            if (!(composer.C() instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.G()) {
                composer.l(trailingFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.c(), composer, trailingPolicy);
            Z.c_2.d0(K0.j_2.e(), composer, trailingLocals);
            K0.h_2 trailingSetHash = K0.j_2.b();
            if (composer.G() || !Cg.m_2.a(composer.S(), trailingHash)) {
                x.a_2.i(trailingHash, composer, trailingHash, trailingSetHash);
            }
            Z.c_2.d0(K0.j_2.d(), composer, trailingMaterialized);
            // Mirrors the leading side: the trailing box is always present and only the button
            // depends on showSecondaryImage.
            if (showSecondaryImage) {
                h0.a_2 trailingIcon = DayDetailCardSingletons.trailingIconContent;
                P0_2.h(onSecondaryImageClick, null, false, null, null, trailingIcon, composer, 196608, 30);
            }
            // The first u() closes the trailing box and the second closes the cell row.
            composer.u();
            composer.u();

            // Title row
            l0.r_2 titleRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier));
            // Title row uses the arrangement G.i_2.g and the same vertical centering as the cell
            // row.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(G.i_2.g, centerVertically, composer, 54);
            int titleRowHash = Z.c_2.M(composer);
            CompositionLocalMap titleRowLocals = composer.D();
            l0.r_2 titleRowMaterialized = l0.a_2.d(composer, titleRowModifier);
            K0.i_2 titleRowFactory = K0.j_2.a();
            if (!(composer.C() instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.G()) {
                composer.l(titleRowFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.c(), composer, titleRowPolicy);
            Z.c_2.d0(K0.j_2.e(), composer, titleRowLocals);
            K0.h_2 titleRowSetHash = K0.j_2.b();
            if (composer.G() || !Cg.m_2.a(composer.S(), titleRowHash)) {
                x.a_2.i(titleRowHash, composer, titleRowHash, titleRowSetHash);
            }
            Z.c_2.d0(K0.j_2.d(), composer, titleRowMaterialized);
            String holidayName = this.holidayName;
            // The two branches open groups with different keys, so switching between the holiday
            // text and the spacer replaces one group's contents instead of mixing slots.
            if (holidayName != null && !Uh.j_2.V0(holidayName)) {
                composer.d0(1895450391);
                E_2.i(holidayName, composer, 0);
                composer.v();
            } else {
                composer.d0(-2017062966);
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.r(modifier, 1));
                composer.v();
            }
            // The label modifier is built from c_2.u with null and 3, and the label's string is
            // read inside its own group 1847...6979 because Me.h_2.a needs the composer.
            l0.r_2 actionLabelModifier = androidx.compose.foundation.layout.c_2.u(modifier, null, 3);
            composer.d0(-2017056979);
            Me.h_2 actionLabel = this.actionLabel;
            String actionLabelText;
            if (actionLabel == null) {
                actionLabelText = null;
            } else {
                actionLabelText = actionLabel.a(composer);
            }
            composer.v();
            Z2_2.b(actionLabelText == null ? "" : actionLabelText, actionLabelModifier, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            // Closes the title row opened above.
            composer.u();

            // Festivals
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            composer.d0(1847357755);
            // Each festival gets two FestDayClickAction values over the same item, mode 0 wrapping
            // onFestivalClick and mode 1 wrapping onFestivalLongClick; the loop sits in one group
            // so the item count can change between compositions.
            for (FestDayItem festDayItem : (Iterable<FestDayItem>) festivals) {
                Bg.k onFestivalClick = this.onFestivalClick;
                FestDayClickAction festivalClick = new FestDayClickAction(onFestivalClick, festDayItem, 0);
                Bg.k onFestivalLongClick = this.onFestivalLongClick;
                Yf.a_2.e(festDayItem, festivalClick, new FestDayClickAction(onFestivalLongClick, festDayItem, 1), composer,
                        FestDayItem.$stable);
            }
            composer.v();

            // Reminders link
            composer.d0(1847369801);
            List reminders = this.reminders;
            // Null and empty lists are treated alike and emit nothing inside the group, not even
            // the 6-unit spacer.
            if (reminders != null && !reminders.isEmpty()) {
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 6));
                l0.r_2 reminderModifier = androidx.compose.foundation.layout.c_2.f(modifier);
                Bg.k onReminderClick = this.onReminderClick;
                l0.r_2 reminderClickModifier = androidx.compose.foundation.a_2.e(reminderModifier, false, null,
                        new cc.f_2(12, onReminderClick, reminders), 7);
                // The text color is derived from field q of the color scheme with the factor 0.8F,
                // and e1.i_2.a() is passed in the text decoration position.
                Z2_2.b(android.support.v4.media.session.a_2.u0(2131951786, composer), reminderClickModifier,
                        s0.u_2.b(((androidx.compose.material3.d0_2) composer.k(f0_2.a)).q, 0.8F), 0L, null, null, null, 0L,
                        null, e1.i_2.a(), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130552);
            }
            composer.v();

            // Notes
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            // The notes heading is always shown, even when notes holds nothing to display.
            String notesHeading = android.support.v4.media.session.a_2.u0(2131952951, composer);
            TextStyle headingStyle = ((b3_2) composer.k(c3_2.a)).h;
            Z2_2.b(notesHeading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                    composer, 0, 0, 65534);
            composer.d0(1847412890);
            List weekdayIndices = this.weekdayIndices;
            Me.h_2 weekdaySummary;
            // The null case opens no inner group, because it only sets weekdaySummary to null; the
            // resource fallback is applied after the group closes at 566.
            if (weekdayIndices == null) {
                weekdaySummary = null;
            } else if (weekdayIndices.isEmpty()) {
                composer.d0(1897666054);
                // Empty list: the resource string is joined with ": -", so a resource "X" becomes
                // "X: -".
                String emptySummary = O9.a_2.k(android.support.v4.media.session.a_2.u0(2131953133, composer), ": -");
                weekdaySummary = new Me.f_2(emptySummary);
                composer.v();
            } else {
                composer.d0(1897829238);
                // Non-empty list: each index selects a name from the string array. For example,
                // [0, 2] gives names[0] and names[2], joined with ", " into "names[0], names[2]".
                // An index outside the array throws ArrayIndexOutOfBoundsException.
                String[] weekdayNames = android.support.v4.media.session.a_2.t0(2130903059, composer);
                int capacity = pg.q_2.k0(weekdayIndices, 10);
                ArrayList<String> weekdayLabels = new ArrayList<>(capacity);
                for (Number index : (Iterable<Number>) weekdayIndices) {
                    weekdayLabels.add(weekdayNames[index.intValue()]);
                }
                String joinedLabels = pg.o_2.L0(weekdayLabels, ", ", null, null, 3, null, 54);
                Me.f_2 labelsText = new Me.f_2(joinedLabels);
                composer.v();
                weekdaySummary = labelsText;
            }
            composer.v();
            // Reached only when weekdayIndices was null; the summary then becomes a resource text
            // with no format arguments.
            if (weekdaySummary == null) {
                Object[] noArgs = new Object[0];
                weekdaySummary = new Me.g_2(2131953152, noArgs);
            }
            long tintColor = S3.g_2.q(tintColorRes, composer);
            CalendarNotes2 notes = this.notes;
            Bg.o_2 onNoteChange = this.onNoteChange;
            // The notes section receives the notes, the summary, the resolved tint and all note
            // and calendar callbacks; month changes, note edits and long presses are handled
            // inside it.
            Ig.d_2.I(notes, notesTitle, showSubtitle, showHolidays, weekdaySummary, tintColor, backgroundColor, isDarkTheme,
                    onMonthChange, onCalendarClick, onNoteChange, onNoteEdit, onNoteDelete, onDayLongPress, onExpand,
                    composer, 8, 0);

            // Events
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            composer.d0(1847459986);
            List eventItems = this.eventItems;
            if (!eventItems.isEmpty()) {
                Z2_2.b(android.support.v4.media.session.a_2.u0(2131951766, composer), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, ((b3_2) composer.k(c3_2.a)).h, composer, 0, 0, 65534);
                composer.d0(1847468424);
                for (Gd.g_2 eventItem : (Iterable<Gd.g_2>) eventItems) {
                    Bg.k onEventClick = this.onEventClick;
                    // Each event gets a Y_2 action that captures onEventClick and that event.
                    Yf.a_2.d(eventItem, new Y_2(29, onEventClick, eventItem), composer, 0);
                }
                composer.v();
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            }
            composer.v();

            // Holidays header
            l0.r_2 holidayHeaderBase = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier));
            // Bottom padding of 2 separates the holiday header from the items; the same value is
            // used between the Tong Sheng titles and rows.
            float smallSpacing = 2;
            l0.r_2 holidayHeaderModifier = androidx.compose.foundation.layout.a_2.o(holidayHeaderBase, 0.0F, 0.0F, 0.0F,
                    smallSpacing, 7);
            MeasurePolicy holidayHeaderPolicy = RowKt.rowMeasurePolicy(G.i_2.a, centerVertically, composer, 48);
            int holidayHeaderHash = Z.c_2.M(composer);
            CompositionLocalMap holidayHeaderLocals = composer.D();
            l0.r_2 holidayHeaderMaterialized = l0.a_2.d(composer, holidayHeaderModifier);
            // This getClass() call has no effect on the value and is followed by the same node
            // setup used for the other rows.
            K0.k.c0.getClass();
            K0.i_2 holidayHeaderFactory = K0.j_2.a();
            if (!(composer.C() instanceof Z.d_2)) {
                Z.c_2.O();
                throw null;
            }
            composer.h0();
            if (composer.G()) {
                composer.l(holidayHeaderFactory);
            } else {
                composer.q0();
            }
            Z.c_2.d0(K0.j_2.c(), composer, holidayHeaderPolicy);
            Z.c_2.d0(K0.j_2.e(), composer, holidayHeaderLocals);
            K0.h_2 holidayHeaderSetHash = K0.j_2.b();
            if (composer.G() || !Cg.m_2.a(composer.S(), holidayHeaderHash)) {
                x.a_2.i(holidayHeaderHash, composer, holidayHeaderHash, holidayHeaderSetHash);
            }
            Z.c_2.d0(K0.j_2.d(), composer, holidayHeaderMaterialized);
            h0.a_2 visibilityIcon = DayDetailCardSingletons.visibilityIconContent;
            // The 1572870 and 30 are flag arguments; isVisible decides whether
            // visibilityIconContent is shown beside the heading.
            androidx.compose.animation.a_2.c(rowScope, isVisible, null, null, null, null, visibilityIcon, composer, 1572870, 30);
            Z2_2.b(android.support.v4.media.session.a_2.u0(2131951782, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((b3_2) composer.k(c3_2.a)).h, composer, 0, 0, 65534);
            // Closes the holiday header row before the list group starts.
            composer.u();

            // Holidays
            composer.d0(1847512455);
            List holidayItems = this.holidayItems;
            if (!holidayItems.isEmpty()) {
                composer.d0(1847513416);
                for (Gd.h_2 holidayItem : (Iterable<Gd.h_2>) holidayItems) {
                    Bg.k onHolidayClick = this.onHolidayClick;
                    // Each holiday gets a HolidayClickAction with mode 0 that captures
                    // onHolidayClick and that item.
                    Yf.a_2.g(holidayItem, new HolidayClickAction(0, onHolidayClick, holidayItem), composer, 8);
                }
                composer.v();
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            }
            composer.v();

            // Extras button or the toggle that reveals it
            boolean showExtras = this.showExtras;
            Bg.a_2 onToggleExtras = this.onToggleExtras;
            Bg.k onExtrasClick = this.onExtrasClick;
            if (showExtras) {
                composer.d0(1439745195);
                // The same color resource feeds the button colors and the remembered draw-behind
                // action, which is rebuilt only when composer.e reports that accentColor changed.
                long accentColor = S3.g_2.q(2131100823, composer);
                M.d_2 extrasShape = M.e_2.a(spacing);
                ButtonColors extrasColors = O_2.e(accentColor, composer);
                l0.r_2 extrasModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.g(modifier, 60));
                composer.d0(1847577535);
                boolean accentChanged = composer.e(accentColor);
                Object drawSlot = composer.S();
                if (accentChanged || drawSlot == empty) {
                    drawSlot = new Jc.p_2(accentColor, 6);
                    composer.n0(drawSlot);
                }
                Bg.k drawBehind = (Bg.k) drawSlot;
                composer.v();
                l0.r_2 extrasDrawModifier = androidx.compose.ui.draw.a_2.a(extrasModifier, drawBehind);
                // Mode 0 of CellItemClickAction wraps onExtrasClick with the captured cellItem;
                // the shape comes from M.e_2.a with spacing (8).
                P0_2.k(new CellItemClickAction(onExtrasClick, cellItem, 0), extrasDrawModifier, false, extrasShape,
                        extrasColors, null, null, null, null, DayDetailCardSingletons.extrasButtonContent, composer,
                        805306368, 484);
                composer.v();
            } else {
                composer.d0(1441697885);
                // Padding is 16, 8, 16 and 24 in argument order, so the toggle row has more space
                // below it than above.
                l0.r_2 toggleModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.n(modifier,
                        largeSpacing, spacing, largeSpacing, 24)));
                composer.d0(1847630350);
                // The click action is remembered and rebuilt only when onToggleExtras changes, so
                // a new wrapper is not created on every recomposition.
                boolean toggleChanged = composer.f(onToggleExtras);
                Object toggleSlot = composer.S();
                if (toggleChanged || toggleSlot == empty) {
                    toggleSlot = new v1_2(5, onToggleExtras);
                    composer.n0(toggleSlot);
                }
                Bg.a_2 onToggleClick = (Bg.a_2) toggleSlot;
                composer.v();
                l0.r_2 toggleClickModifier = androidx.compose.foundation.a_2.e(toggleModifier, false, null, onToggleClick, 7);
                MeasurePolicy togglePolicy = RowKt.rowMeasurePolicy(G.i_2.e, centerVertically, composer, 54);
                int toggleHash = Z.c_2.M(composer);
                CompositionLocalMap toggleLocals = composer.D();
                l0.r_2 toggleMaterialized = l0.a_2.d(composer, toggleClickModifier);
                K0.k.c0.getClass();
                K0.i_2 toggleFactory = K0.j_2.a();
                if (!(composer.C() instanceof Z.d_2)) {
                    Z.c_2.O();
                    throw null;
                }
                composer.h0();
                if (composer.G()) {
                    composer.l(toggleFactory);
                } else {
                    composer.q0();
                }
                Z.c_2.d0(K0.j_2.c(), composer, togglePolicy);
                Z.c_2.d0(K0.j_2.e(), composer, toggleLocals);
                K0.h_2 toggleSetHash = K0.j_2.b();
                if (composer.G() || !Cg.m_2.a(composer.S(), toggleHash)) {
                    x.a_2.i(toggleHash, composer, toggleHash, toggleSetHash);
                }
                Z.c_2.d0(K0.j_2.d(), composer, toggleMaterialized);
                // Icon and text use the same color resource as the extras button, with a spacer of
                // 4 between them.
                x0_2.b(android.support.v4.media.session.a_2.V(), null, null, S3.g_2.q(2131100823, composer), composer, 48, 4);
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4));
                String toggleText = android.support.v4.media.session.a_2.u0(2131953096, composer);
                long toggleColor = S3.g_2.q(2131100823, composer);
                TextStyle baseStyle = ((b3_2) composer.k(c3_2.a)).k;
                T0.v_2 platformStyle = new T0.v_2(false);
                // Copies the typography style k, replacing the font weight slot with Y0.x_2.g and
                // setting a platform style built with false; 16252923 is the bit mask for the
                // copy's default arguments.
                TextStyle toggleStyle = TextStyle.a(baseStyle, 0L, 0L, Y0.x_2.g, null, 0L, 0, 0L, platformStyle, null, 16252923);
                Z2_2.b(toggleText, null, toggleColor, 0L, null, null, null, 0L, null, e1.i_2.a(), 0L, 0, false, 0, 0, null,
                        toggleStyle, composer, 0, 0, 65018);
                // u() closes the toggle row and v() closes the else-branch group.
                composer.u();
                composer.v();
            }

            // Tong Sheng buttons and their state
            composer.d0(1847680071);
            // The group is always opened, so turning the setting off leaves an empty group at this
            // position instead of shifting later slots.
            if (settings.getShowTongShengButtons()) {
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
                float buttonPadding = 4;
                l0.r_2 tongShengModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.a_2.k(modifier, buttonPadding),
                        null, 3).h(new HorizontalAlignElement(centerHorizontally));
                i0_2 buttonDefaults = O_2.a;
                float buttonElevation = oe.c_2.d(composer);
                float noElevation = 0;
                ButtonElevation tongShengElevation = O_2.b(buttonElevation, noElevation, composer, 28);
                ButtonColors tongShengColors = O_2.a(S3.g_2.q(2131099732, composer), S3.g_2.q(2131100853, composer), 0L, composer, 12);
                M.d_2 defaultShape = M.e_2.a;
                Bg.k onTongShengClick = this.onTongShengClick;
                // Mode 1 of CellItemClickAction wraps onTongShengClick with the same cellItem;
                // this button is shown whatever the state is.
                P0_2.a(new CellItemClickAction(onTongShengClick, cellItem, 1), tongShengModifier, false, defaultShape,
                        tongShengColors, tongShengElevation, null, null, null,
                        DayDetailCardSingletons.tongShengButtonContent, composer, 805306368, 452);
                TongShengState state = accountStatus;
                // The type check comes before the equality tests, so a TongShengMessage is never
                // compared with the INFO_AVAILABLE or LOADING constants.
                if (state instanceof TongShengMessage) {
                    composer.d0(1847714733);
                    Z2_2.b(((TongShengMessage) state).getMessage().a(composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.v();
                } else if (Cg.m_2.a(state, TongShengStates.INFO_AVAILABLE)) {
                    composer.d0(1444715766);
                    l0.r_2 infoModifier = androidx.compose.foundation.layout.c_2.u(androidx.compose.foundation.layout.a_2.k(modifier,
                            buttonPadding), null, 3).h(new HorizontalAlignElement(centerHorizontally));
                    ButtonElevation infoElevation = O_2.b(oe.c_2.d(composer), noElevation, composer, 28);
                    ButtonColors infoColors = O_2.a(S3.g_2.q(2131099732, composer), S3.g_2.q(2131100853, composer), 0L, composer, 12);
                    Bg.k onTongShengInfoClick = this.onTongShengInfoClick;
                    // In the INFO_AVAILABLE state a second button with the same look is added,
                    // using mode 2 and onTongShengInfoClick.
                    P0_2.a(new CellItemClickAction(onTongShengInfoClick, cellItem, 2), infoModifier, false, defaultShape,
                            infoColors, infoElevation, null, null, null,
                            DayDetailCardSingletons.tongShengInfoButtonContent, composer, 805306368, 452);
                    composer.v();
                } else if (Cg.m_2.a(state, TongShengStates.LOADING)) {
                    composer.d0(1847759066);
                    // In the LOADING state only P1_2.a is shown, centered horizontally, with
                    // default arguments.
                    P1_2.a(new HorizontalAlignElement(centerHorizontally), 0L, 0.0F, 0L, 0, composer, 0, 30);
                    composer.v();
                } else if (state instanceof TongShengResult) {
                    composer.d0(1446286877);
                    String firstTitle = android.support.v4.media.session.a_2.u0(2131953514, composer);
                    Z.P0_2 typography = c3_2.a;
                    Z2_2.b(firstTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((b3_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing));
                    l0.r_2 firstRowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier));
                    TongShengResult result = (TongShengResult) state;
                    // In the result state, two titled flow rows follow. TongShengRowContent uses
                    // index 0 for the first row and 1 for the second, and both rows read the same
                    // result object.
                    FlowLayoutKt.FlowRow(firstRowModifier, null, null, 0, 0, null, h0.b_2.d(15503048, new TongShengRowContent(result, 0), composer),
                            composer, 1572870, 62);
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing));
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953577, composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((b3_2) composer.k(typography)).h, composer, 0, 0, 65534);
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing));
                    FlowLayoutKt.FlowRow(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier)), null,
                            null, 0, 0, null, h0.b_2.d(1056395057, new TongShengRowContent(result, 1), composer), composer,
                            1572870, 62);
                    composer.v();
                } else {
                    // Any other state still opens and closes a group with its own key, so every
                    // branch has the same group structure.
                    composer.d0(1448312510);
                    composer.v();
                }
                // Spacer after the Tong Sheng block, emitted only when the buttons are shown.
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing));
            }
            composer.v();
            // A 32-unit spacer closes the scroll column's content, after which u() ends the column
            // node.
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 32));
            composer.u();

            // Bottom card, shown while the content is not scrolled
            if (!readBoolean(scrolledState)) {
                l0.r_2 bottomCardModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.f(modifier));
                float cornerRadius = 4;
                float noRadius = 0;
                M.b_2 topStart = new M.b_2(cornerRadius);
                M.b_2 topEnd = new M.b_2(cornerRadius);
                M.b_2 bottomEnd = new M.b_2(noRadius);
                M.b_2 bottomStart = new M.b_2(noRadius);
                // Top corners get radius 4 and bottom corners 0, passed in top-start, top-end,
                // bottom-end, bottom-start order.
                M.d_2 bottomCardShape = new M.d_2(topStart, topEnd, bottomEnd, bottomStart);
                androidx.compose.material3.Y_2 bottomCardElevation = P0_2.o(12, 0.0F, composer, 62);
                CardColors bottomCardColors = P0_2.n(((androidx.compose.material3.d0_2) composer.k(f0_2.a)).n, 0L, composer, 0, 14);
                Me.h_2 imageLabel = this.imageLabel;
                // The card content G_2 captures imageLabel, showExtras, onExtrasClick, cellItem,
                // onToggleExtras, onNoteChange and notes, so it can offer extras and note actions
                // of its own.
                P0_2.c(bottomCardModifier, bottomCardShape, bottomCardColors, bottomCardElevation, null,
                        h0.b_2.d(508291850, new G_2(imageLabel, showExtras, onExtrasClick, cellItem, onToggleExtras,
                                onNoteChange, notes), composer), composer, 196614, 16);
            }
            // The first u() closes the box holding the scroll column and bottom card, and the
            // second closes the outer column opened at the start.
            composer.u();
            composer.u();
        }
        // Both the skip branch and the full body return og.A_2.a as the lambda's result.
        return og.A_2.a;
    }
}
