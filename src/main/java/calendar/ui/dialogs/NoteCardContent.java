/*
 * Draws one of two composable bodies, chosen by which constructor built the instance. Kind 1 lays
 * out a padded, full-width row of two equal-weight buttons: the first uses a resolved TextResource
 * label and a CellCardAction, the second a fixed string resource and a NoteCardAction. Kind 0 adds
 * two DropdownMenu entries, plus a third only when enabled is false; each entry's callback is a
 * remembered DismissAction or StatusMenuAction built with the shared MutableState. Fields are
 * stored under loose types and cast back in the matching branch, so a mismatched kind fails with
 * ClassCastException.
 */
package calendar.ui.dialogs;

import android.os.Build;

import androidx.compose.material3.P0_2;

import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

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

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

/** Content of the cell menu (kind 0) or of the cell card's action row (kind 1). */
public final class NoteCardContent extends jvm.LambdaBase implements Function3 {
    /**
     * Set only by the constructors: 1 for the card row and 0 for the menu. invoke treats every
     * value other than 1 as the menu.
     */
    public final int kind;
    /**
     * Holds a TextResource for kind 1 and the menu's open flag as a MutableState for kind 0.
     */
    public final Object state;
    public final Function0 onClick;
    public final core.FunctionBase onSelect;
    public final boolean enabled;
    /**
     * Holds CalendarNotes2 for kind 1 and CalendarCellSource for kind 0; the third menu entry
     * hands it to StatusMenuAction.
     */
    public final Comparable notes;
    /**
     * Holds a CalendarCellItem for kind 1; for kind 0 it holds a Function0 that the third menu
     * entry passes to StatusMenuAction.
     */
    public final Object item;

    /**
     * Card-row constructor: onSelect is a Function1 and onEdit a Function3, both wired into the
     * two button actions.
     */
    public NoteCardContent(resources.TextResource state, boolean enabled, Function1 onSelect, CalendarCellItem item, Function0 onClick, Function3 onEdit, CalendarNotes2 notes) {
        super(3);
        this.kind = 1;
        this.state = state;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.item = item;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.notes = notes;
    }

    /**
     * Holds a Function3 for kind 1, feeding NoteCardAction, and a Function0 for kind 0, feeding
     * StatusMenuAction.
     */
    public final core.FunctionBase onEdit;

    /**
     * Menu constructor: the parameter named notes is a CalendarCellSource and item is a Function0,
     * matching how the menu branch casts them back.
     */
    public NoteCardContent(MutableState state, Function0 onClick, Function0 onSelect, boolean enabled, CalendarCellSource notes, Function0 item, Function0 onEdit) {
        super(3);
        this.kind = 0;
        this.state = state;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.notes = notes;
        this.item = item;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 1: {
                final ColumnScope cardScope = (ColumnScope) scope;
                final Composer composer2 = (Composer) composer;
                final int i = ((Number) changed).intValue();
                jvm.Intrinsics.checkParameter(cardScope, "$this$Card");
                // Skips when the changed bits masked by 0x51 equal 16 and the composer may skip.
                // For example, 16 and 48 both mask to 16 and skip, while 32 masks to 0 and 17 to
                // 17, so both recompose.
                if (((i & 0x51) == 16) && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    final Modifier.Companion init = Modifier.Companion;
                    // Sets a width fraction of 1.0 through c_2.e, then applies a_2.k with the same
                    // 8 that spacedBy uses as the gap between the two buttons.
                    final Modifier fillModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(init, 1.0f));
                    final float spacing = 8;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, spacing);
                    final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(spacing), alignment, (Composer) composer2, 54);
                    int keyHash = ((Composer) composer2).getCompoundKeyHash();
                    final CompositionLocalMap localMap = ((Composer) composer2).getCurrentCompositionLocalMap();
                    paddedModifier = ComposedModifierKt.materialize((Composer) composer2, paddedModifier);
                    uinode.ComposeNode.COMPANION.getClass();
                    final Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The row node can only be emitted under an Applier; otherwise invalidApplier
                    // is called and the branch ends by throwing.
                    if (!(((Composer) composer2).getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    ((Composer) composer2).startReusableNode();
                    // A node is created on first composition and reused afterwards. The updateNode
                    // calls then push policy, locals, key hash and modifier onto it, and end(true)
                    // closes it.
                    if (((Composer) composer2).getInserting()) {
                        ((Composer) composer2).createNode(factory);
                    } else {
                        ((Composer) composer2).useNode();
                    }
                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetMeasurePolicy(), (Composer) composer2, rowPolicy);
                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), (Composer) composer2, localMap);
                    final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant node update.
                    if (((Composer) composer2).getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(((Composer) composer2).rememberedValue(), keyHash)) {
                        helpers.MessageFormatter.applyKeyHash(keyHash, (Composer) composer2, keyHash, keyHashSetter);
                    }
                    ComposerKt.updateNode(ComposeUiNode.Companion.getSetModifier(), (Composer) composer2, paddedModifier);
                    final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Both buttons get weight 1 with fill, so they split the row's remaining width
                    // equally after the gap.
                    final Modifier firstButtonModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(init, 1.0f, true));
                    // SDK above 29, i.e. API 30 and newer, picks the IconSet and AddNotes icons;
                    // older devices get the RegionNames and AlmanacTexts icons.
                    final boolean newerSdk = Build.VERSION.SDK_INT > 29;
                    graphics.VectorIcon icon;
                    if (newerSdk) {
                        icon = vectors.IconSet.getIcon();
                    } else {
                        icon = regions.RegionNames.getIcon();
                    }
                    final String label = ((resources.TextResource) this.state).resolve((Composer) composer2);
                    final PaddingValues padding = androidx.compose.material3.O_2.a;
                    final float spacingSmall = AppTheme.getSpacingSmall((Composer) composer2);
                    final float zero = 0;
                    // The first button's action bundles enabled, the Function1, the cell item and
                    // onClick into a CellCardAction.
                    app.integration.CalendarUpdater.render(firstButtonModifier, false, null, icon, label, null, null, androidx.compose.material3.O_2.b(spacingSmall, zero, (Composer) composer2, 28), null, null, 0L, new cells.CellCardAction(this.enabled, (Function1) this.onSelect, (CalendarCellItem) this.item, this.onClick), (Composer) composer2, 0, 0, 1894);
                    final Modifier secondButtonModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(init, 1.0f, true));
                    final graphics.VectorIcon notesIcon = newerSdk ? app.account.ui.AccountScreenUi.getAddNotesIcon() : almanac.AlmanacTexts.getIcon();
                    // The second button's label comes from a string resource rather than the
                    // stored TextResource. Its action pairs the Function3 with the notes through
                    // NoteCardAction kind 1.
                    app.integration.CalendarUpdater.render(secondButtonModifier, false, null, notesIcon, android.support.v4.media.session.a_2.u0(2131952952, (Composer) composer2), null, null, androidx.compose.material3.O_2.b(AppTheme.getSpacingSmall((Composer) composer2), zero, (Composer) composer2, 28), null, null, 0L, new calendar.celldetail.NoteCardAction((Function3) this.onEdit, (CalendarNotes2) this.notes, 1), (Composer) composer2, 0, 0, 1894);
                    ((Composer) composer2).end(true);
                }
                return core.Unit.INSTANCE;
            }
            default: {
                final ColumnScope menuScope = (ColumnScope) scope;
                final Composer composer2 = (Composer) composer;
                final int i = ((Number) changed).intValue();
                jvm.Intrinsics.checkParameter(menuScope, "$this$DropdownMenu");
                if (((i & 0x51) == 16) && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                } else {
                    // Each entry wraps its remembered action in its own group, so the remembered
                    // slots stay aligned even when the third entry is absent.
                    composer2.startGroup(-48677873);
                    final MutableState state = (MutableState) this.state;
                    // Uses | rather than || so every changed() call runs on each pass and consumes
                    // its slot; a short-circuit would shift later slot reads. The action is
                    // rebuilt only when the state or the callback changes, or the slot is empty.
                    final boolean f = composer2.changed(state) | composer2.changed(this.onClick);
                    final Function0 onClick = this.onClick;
                    Object shouldEqual = composer2.rememberedValue();
                    final Object empty = Composer.Companion.getEmpty();
                    if (f || shouldEqual == empty) {
                        // Clicking the first entry clears the open flag and then runs onClick.
                        shouldEqual = new DismissAction(onClick, state, 0);
                        composer2.updateRememberedValue(shouldEqual);
                    }
                    final Function0 onClick2 = (Function0) shouldEqual;
                    composer2.end(false);
                    P0_2.f(BillingClientWrapper.firstItemText, onClick2, null, null, BillingClientWrapper.firstItemIcon, false, null, null, null, composer2, 24582, 492);
                    composer2.startGroup(-48649561);
                    final boolean stateChanged = composer2.changed(state);
                    final Function0 onSelect = (Function0) this.onSelect;
                    final boolean selectChanged = stateChanged | composer2.changed(onSelect);
                    shouldEqual = composer2.rememberedValue();
                    if (selectChanged || shouldEqual == empty) {
                        // The second entry follows the same pattern, with onSelect as the
                        // callback.
                        shouldEqual = new DismissAction(onSelect, state, 1);
                        composer2.updateRememberedValue(shouldEqual);
                    }
                    final Function0 onSelect2 = (Function0) shouldEqual;
                    composer2.end(false);
                    P0_2.f(BillingClientWrapper.secondItemText, onSelect2, null, null, BillingClientWrapper.secondItemIcon, false, null, null, null, composer2, 24582, 492);
                    // The third entry appears only when enabled is false. Its action depends on
                    // status, both Function0 fields and the state, and all four are checked by
                    // changed().
                    if (!this.enabled) {
                        composer2.startGroup(-48612032);
                        final boolean stateChanged2 = composer2.changed(state);
                        final CalendarCellSource status = (CalendarCellSource) this.notes;
                        boolean statusChanged = stateChanged2 | composer2.changed(status);
                        final Function0 onEdit = (Function0) this.item;
                        final boolean f2 = statusChanged | composer2.changed(onEdit);
                        final Function0 onEdit2 = (Function0) this.onEdit;
                        final boolean f3 = f2 | composer2.changed(onEdit2);
                        shouldEqual = composer2.rememberedValue();
                        if (f3 || shouldEqual == empty) {
                            shouldEqual = new StatusMenuAction(status, onEdit, onEdit2, state, 0);
                            composer2.updateRememberedValue(shouldEqual);
                        }
                        final Function0 onEdit3 = (Function0) shouldEqual;
                        composer2.end(false);
                        P0_2.f(BillingClientWrapper.thirdItemText, onEdit3, null, null, BillingClientWrapper.thirdItemIcon, false, null, null, null, composer2, 24582, 492);
                    }
                }
                return core.Unit.INSTANCE;
            }
        }
    }
}
