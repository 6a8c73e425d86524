/*
 * Composes a row of two icon buttons, an optional region chip and an overflow menu. The row node
 * and a nested box node are emitted by hand: each is created on first composition or reused, then
 * given its measure policy, composition locals, key hash and modifier. A saveable boolean starting
 * at false holds whether the menu is open. The box's icon button flips it through StateSetter kind
 * 0, the kind 1 setter writes false, and NoteCardContent kind 0 fills the menu with entries that
 * also clear it.
 */
package calendar.ui.dialogs;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.P0_2;
import androidx.compose.material3.w0_2;

import com.velrobex.yunocalendar.model.Region;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import layout.Padding;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import ui.theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Fields are captured once at construction and read by invoke. The menu callbacks are passed to
 * NoteCardContent in a different order than they are stored.
 */
public final class RegionItemRow extends jvm.LambdaBase implements functions.SuspendFunction2 {
    public final Function0 onClick;
    public final boolean selected;
    public final Function0 onSelect;
    public final boolean expanded;
    public final CalendarCellSource status;
    public final Function0 onToggle;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final String title;
    public final Function1 onRegionClick;
    public final Region region;
    public final boolean showIcon;
    public final Function0 trailing;

    public RegionItemRow(Function0 onClick, boolean selected, Function0 onSelect, boolean expanded, Function0 trailing, CalendarCellSource status, Function0 onToggle, Function0 onEdit, Function0 onDelete, String title, Function1 onRegionClick, Region region, boolean showIcon, Function0 trailing2) {
        super(2);
        this.onClick = onClick;
        this.selected = selected;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.status = status;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.title = title;
        this.onRegionClick = onRegionClick;
        this.region = region;
        this.showIcon = showIcon;
        this.trailing = trailing2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer it = (Composer) p1;
        // Skips when the changed bits masked by 0xb equal 2 and the composer may skip. For
        // example, 2 and 6 skip, while 4 and 3 recompose.
        if (((((Number) p2).intValue() & 0xb) == 2) && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            final Modifier modifier = Modifier.Companion;
            final Modifier sizeModifier = androidx.compose.foundation.layout.c_2.u(modifier, null, 3);
            final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Children start at the leading edge and are centered vertically.
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, it, 48);

            final int compositeKeyHash = it.compoundKeyHash;
            final CompositionLocalMap m = it.getCurrentCompositionLocalMap();
            final Modifier d = ComposedModifierKt.materialize(it, sizeModifier);
            uinode.ComposeNode.COMPANION.getClass();

            // Checked once and reused for the box node below. Without an Applier the method throws
            // instead of emitting either node.
            final boolean hasApplier = it.getApplier() instanceof Applier;
            if (hasApplier) {
                it.startReusableNode();
                final boolean f = it.getInserting();
                if (f) {
                    it.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    it.useNode();
                }
                ComposerKt.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), it, rowPolicy);
                ComposerKt.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), it, m);
                // The key hash is applied only on insertion or when the remembered value differs.
                if (it.getInserting() || !jvm.Intrinsics.areEqual(it.rememberedValue(), compositeKeyHash)) {
                    helpers.MessageFormatter.applyKeyHash(compositeKeyHash, it, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                ComposerKt.updateNode(ComposeUiNode.Companion.getSetModifier(), it, d);
                it.startGroup(1270167696);
                // Both icon buttons take colors built from the theme content color. The first
                // passes selected as its third argument and fires onClick; the second passes
                // expanded and fires onSelect.
                final w0_2 colors = P0_2.x(AppTheme.getContentColor(it), 0L, it, 13);
                final ComposableLambda icon1 = BillingClientWrapper.firstIconContent;
                androidx.compose.material3.P0_2.h(this.onClick, null, this.selected, colors, null, icon1, it, 196608, 18);
                final w0_2 colors2 = P0_2.x(AppTheme.getContentColor(it), 0L, it, 13);
                final ComposableLambda icon2 = BillingClientWrapper.secondIconContent;
                androidx.compose.material3.P0_2.h(this.onSelect, null, this.expanded, colors2, null, icon2, it, 196608, 18);
                it.end(false);
                // These two groups are opened and closed with nothing inside, but their keys still
                // occupy positions in the group sequence.
                it.startGroup(1270213834);
                it.end(false);
                it.startGroup(1270259475);
                it.end(false);
                it.startGroup(1270324648);
                final String n = this.title;
                // The region chip is only shown for a non-blank title.
                if (n != null) {
                    // For example, a title of " " is blank and shows nothing. "North" shows a chip
                    // whose action is ActionLambda kind 6, built from onRegionClick and region.
                    if (!strings.StringUtils.isBlank(n)) {
                        final app.calendar.actions.ActionLambda actionLambda = new app.calendar.actions.ActionLambda(6, this.onRegionClick, this.region);
                        final Padding padding = new Padding(0, 0, 0, 0);
                        // The chip label is a composable lambda that renders the title through
                        // ButtonContentLambda kind 1.
                        final ComposableLambda labelContent = ComposableLambdas.create(1724954590, new app.ads.flow.ButtonContentLambda(n, 1), it);

                        androidx.compose.material3.P0_2.k(actionLambda, null, false, null, null, null, null, padding, null, labelContent, it, 817889280, 382);
                    }
                }
                it.end(false);
                // rememberSaveable2 is called with no input keys; DefaultStateFactory supplies the
                // initial false.
                final MutableState menuState = (MutableState) app.account.ui.AccountScreenUi.rememberSaveable2(new Object[0], null, DefaultStateFactory.instance, it, 3080, 6);

                final Modifier alignModifier = androidx.compose.foundation.layout.a_2.l(new VerticalAlignElement(), 8, 10);
                // The second node is a box whose children align top-start.
                final measure.LayoutPolicy h = layout.BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);

                final int compositeKeyHash2 = it.compoundKeyHash;
                final CompositionLocalMap m2 = it.getCurrentCompositionLocalMap();
                final Modifier d2 = ComposedModifierKt.materialize(it, alignModifier);
                if (hasApplier) {
                    it.startReusableNode();
                    final boolean f2 = it.getInserting();
                    if (f2) {
                        it.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        it.useNode();
                    }

                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), it, h);
                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), it, m2);
                    if (it.getInserting() || !jvm.Intrinsics.areEqual(it.rememberedValue(), compositeKeyHash2)) {
                        helpers.MessageFormatter.applyKeyHash(compositeKeyHash2, it, compositeKeyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetModifier(), it, d2);
                    it.startGroup(-1044829963);
                    final boolean f3 = it.changed(menuState);
                    Object remembered = it.rememberedValue();
                    // The toggle action is rebuilt only when menuState changes or the slot is
                    // empty. Pressing the icon flips false to true and true to false.
                    if (f3 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter(menuState, 0);
                        it.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0) remembered;
                    it.end(false);
                    // The second color argument comes from a color resource instead of the 0L used
                    // by the first two buttons.
                    final w0_2 f4 = P0_2.x(AppTheme.getContentColor(it), app.ui.screens.LocaleHelper.getColor(2131099907, it), it, 5);
                    final ComposableLambda menuIcon = BillingClientWrapper.menuIconContent;
                    P0_2.h(onClick, null, false, f4, null, menuIcon, it, 196608, 22);
                    // The flag is read during composition, so a change to menuState recomposes
                    // this scope and passes the new flag to P0_2.e.
                    final boolean b3 = (Boolean) menuState.getValue();
                    it.startGroup(-1044803231);
                    final boolean f5 = it.changed(menuState);
                    Object remembered2 = it.rememberedValue();
                    if (f5 || remembered2 == Composer.Companion.getEmpty()) {
                        // Kind 1 writes false, so this callback closes the menu whatever its
                        // current value.
                        remembered2 = new StateSetter(menuState, 1);
                        it.updateRememberedValue(remembered2);
                    }
                    final Function0 onClick2 = (Function0) remembered2;
                    it.end(false);
                    final boolean showIcon = this.showIcon;
                    final CalendarCellSource status = this.status;
                    final Function0 onEdit = this.onEdit;
                    final Function0 onDelete = this.onDelete;
                    final Function0 onToggle = this.onToggle;
                    final Function0 trailing = this.trailing;

                    // Argument mapping into the menu body: onEdit becomes the first entry's
                    // callback and onDelete the second. showIcon, when true, hides the third
                    // entry. status, onToggle and trailing feed StatusMenuAction.
                    P0_2.e(b3, onClick2, null, 0L, null, null, ComposableLambdas.create(1014369179, new NoteCardContent(menuState, onEdit, onDelete, showIcon, status, onToggle, trailing), it), it, 0x180000, 60);

                    // Closes the box node, then the row node, matching the two startReusableNode
                    // calls.
                    it.end(true);
                    it.end(true);
                    return core.Unit.INSTANCE;
                }
                ComposablesKt.invalidApplier();
                throw null;
            }
            ComposablesKt.invalidApplier();
            throw null;
        }

        return core.Unit.INSTANCE;
    }
}
