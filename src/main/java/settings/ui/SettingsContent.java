package settings.ui;

import foundation.RegionLoadCoroutine;
import foundation.ScrollPosition;

import functions.DismissCallback;
import functions.NoArgCallback;
import functions.SuspendFunction2;

import internal.Intrinsics;
import internal.LambdaBase;

import widgets.ErrorMessages;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SelectionCallback;
import layout.VerticalArrangement;

import node.ComposeConstructor;
import node.ComposeUiNode;
import node.ComposeUiNodeFactory;
import node.NodeSetter;

import resources.TextResource;

import font.SettingsHolder;

import runtime.ComposeNodeApplier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.LocalValues;
import runtime.MutableValueState;
import runtime.ValueState;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.x0_2;

import actions.PurchaseManagerCompanion;
import app.calendar.ui.CalendarUiHelpers;
import app.ui.screens.AccountLoader;
import app.ui.screens.LocaleHelper;
import app.ui.screens.RegionStore;
import app.ui.screens.StateCollector;

import coroutines.CoroutineScope;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import modifier.Alignments;
import modifier.FillModifierCompanion;
import modifier.HorizontalAlignment;
import modifier.ModifierSupport;
import modifier.UiModifier;
import modifier.VerticalAlignment;

import constraints.ConstraintRef;
import constraints.ConstraintScope;

import core.Unit;

import text.StringUtils;

import helpers.MessageFormatter;

import lambdas.ComposableLambdas;

import style.TextAlignment;

/**
 * Composable body of the settings screen inside a constraint layout. It emits a footer column, a
 * scrolling list column and a close button. Each is positioned by one of the three refs created
 * below.
 */
public final class SettingsContent extends LambdaBase implements SuspendFunction2 {
    public final ConstraintScope constraintScope;
    public final ScrollPosition scrollPosition;
    public final NoArgCallback onClose;
    public final int changed;
    public final DismissCallback onItemClick;
    public final String languageCode;
    public final boolean signedIn;
    public final UserProfile userProfile;
    public final NoArgCallback onProfileClick;
    public final TextResource title;
    public final TextResource subtitle;
    public final NoArgCallback onSignInClick;
    public final CoroutineScope coroutineScope;
    public final MutableValueState expandedState;

    public SettingsContent(ConstraintScope constraintScope, NoArgCallback unusedCallback, ScrollPosition scrollPosition, NoArgCallback onClose, int changed, DismissCallback onItemClick, String languageCode, boolean signedIn, UserProfile userProfile, NoArgCallback onProfileClick, TextResource title, TextResource subtitle, NoArgCallback onSignInClick, CoroutineScope coroutineScope, MutableValueState expandedState) {
        // Arity 2: invoke receives the Composer and the boxed changed-flags int.
        super(2);
        this.constraintScope = constraintScope;
        this.scrollPosition = scrollPosition;
        this.onClose = onClose;
        this.changed = changed;
        this.onItemClick = onItemClick;
        this.languageCode = languageCode;
        this.signedIn = signedIn;
        this.userProfile = userProfile;
        this.onProfileClick = onProfileClick;
        this.title = title;
        this.subtitle = subtitle;
        this.onSignInClick = onSignInClick;
        this.coroutineScope = coroutineScope;
        this.expandedState = expandedState;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // With flags 2, (2 & 11) ^ 2 is 0, so the body is skipped if the composer allows it. Any
        // other value in bits 0, 1 and 3 forces composition.
        Composer composer = (Composer) obj;
        // Compose only when the inputs changed or skipping is not possible
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            this.constraintScope.getClass();
            // Refs are created only after the reset. They are made in the order footer, list,
            // close, and each goes to its own constrainAs call below.
            this.constraintScope.reset();
            composer.startReplaceableGroup(437906470);
            ConstraintScope scope = this.constraintScope;
            ConstraintScope refsScope = (ConstraintScope) scope.createRefs().scope;
            ConstraintRef footerRef = refsScope.createRef();
            ConstraintRef listRef = refsScope.createRef();
            ConstraintRef closeRef = refsScope.createRef();
            FillModifierCompanion baseModifier = FillModifierCompanion.INSTANCE;
            // START_LINKS is ConstraintLinker kind 0. It pins the footer to the parent's bottom,
            // start and end, with full width and wrapped height, whatever its name suggests.
            UiModifier footerModifier = ConstraintScope.constrainAs(baseModifier, footerRef, ConstraintLinker.START_LINKS);
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnPolicy footerPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int footerKeyHash = composer.compoundKeyHash;
            LocalValues footerLocals = composer.currentLocalMap();
            UiModifier footerMaterialized = ModifierSupport.materialize(composer, footerModifier);
            ComposeUiNodeFactory.Companion.getClass();
            ComposeConstructor composeConstructor = ComposeUiNode.CONSTRUCTOR;
            // This check runs once and is reused for all three nodes. If invalidApplier returns,
            // "throw null" raises a NullPointerException, so no node is emitted with a foreign
            // applier.
            boolean hasApplier = composer.applier instanceof ComposeNodeApplier;
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A new node is created only on first insertion. Otherwise the node already in this
            // slot is reused and only updated.
            if (composer.inserting) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.SET_MEASURE_POLICY, composer, footerPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.SET_LOCAL_MAP, composer, footerLocals);
            NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged nodes skip the setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                MessageFormatter.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
            ComposerKt.applyUpdate(setModifier, composer, footerMaterialized);
            P0_2.d(0.0f, 0, 7, 0L, composer, null);
            UiModifier settingsModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f));
            PurchasedStateSaver settingsItem = PurchasedStateSaver.SETTINGS;
            final int changedFlags = this.changed;
            // Shifting by 12 moves bits 19 to 21 of changed into the 896 mask (bits 7 to 9). That
            // slot is passed on for onItemClick.
            int shiftedFlags = changedFlags >> 12;
            com.google.common.util.concurrent.p_2.a(settingsModifier, settingsItem, this.onItemClick, composer, (shiftedFlags & 896) | 54, 0);
            P0_2.d(0.0f, 0, 7, 0L, composer, null);
            // Closes the footer column node opened by startNode above.
            composer.endGroup(true);
            composer.startReplaceableGroup(2092354558);
            boolean footerChanged = composer.changed(footerRef);
            Object remembered = composer.rememberedValue();
            // The list's constraint block depends on footerRef. It is rebuilt only on first
            // composition (MARKER) or when footerRef changes, and otherwise the remembered one is
            // reused.
            if (footerChanged || remembered == ComposerEmpty.MARKER) {
                final int spacing = 16;
                remembered = new PurchaseManagerCompanion(footerRef, spacing);
                composer.updateRememberedValue(remembered);
            }
            DismissCallback listLinks = (DismissCallback) remembered;
            composer.endGroup(false);
            UiModifier listModifier = ConstraintScope.constrainAs(baseModifier, listRef, listLinks);
            final ScrollPosition scrollPosition = this.scrollPosition;
            // The scroll modifier is applied before materialize so the whole list column scrolls.
            // The same scrollPosition is also handed to the toggle's click coroutine below.
            UiModifier scrollModifier = CalendarUiHelpers.applyScrollModifier(listModifier, scrollPosition);
            final ColumnPolicy listPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            final int listKeyHash = composer.compoundKeyHash;
            LocalValues listLocals = composer.currentLocalMap();
            final UiModifier listMaterialized = ModifierSupport.materialize(composer, scrollModifier);
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.SET_MEASURE_POLICY, composer, listPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.SET_LOCAL_MAP, composer, listLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                MessageFormatter.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            ComposerKt.applyUpdate(setModifier, composer, listMaterialized);
            SelectionCallback selectionCallback = SelectionCallback.INSTANCE;
            String languageCode = this.languageCode;
            // A null languageCode throws here, before any list entry is built.
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            // The order of additions is the display order of the list.
            final ArrayList items = new ArrayList();
            items.add(PurchasedStateSaver.PLANNER);
            items.add(PurchasedStateSaver.FESTIVALS_N_HOLIDAYS);
            // CHINESE_CALENDAR goes third, after the planner and holiday entries, when this
            // condition holds. A languageCode of "zh" alone is enough to satisfy it.
            if (!StringUtils.sameText("singapore", "malaysia") && !StringUtils.sameText("singapore", "thailand") || StringUtils.sameText("singapore", "thailand") && StringUtils.sameText("general", "chinese") || StringUtils.sameText(languageCode, "zh")) {
                items.add(PurchasedStateSaver.CHINESE_CALENDAR);
            }
            if (!StringUtils.sameText("singapore", "thailand") && !StringUtils.sameText("singapore", "indonesia")) {
                StringUtils.sameText("singapore", "japan");
            }
            items.add(PurchasedStateSaver.CALENDAR_OPTIONS);
            items.add(PurchasedStateSaver.NOTES);
            items.add(PurchasedStateSaver.BIRTHDAYS);
            items.add(PurchasedStateSaver.REMINDERS);
            // DIVIDER is handled by its own branch in the loop below, not as a clickable item.
            items.add(PurchasedStateSaver.DIVIDER);
            // The two branches use distinct group keys, so switching sign-in status replaces the
            // slot content instead of reusing it. (changed >> 6) & 14 passes bits 7 to 9 of
            // changed as the first parameter slot.
            if (this.signedIn) {
                composer.startReplaceableGroup(1589888851);
                com.google.common.util.concurrent.p_2.v(this.userProfile, this.onProfileClick, composer, UserProfile.$stable | ((changedFlags >> 6) & 14) | (shiftedFlags & 112));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1589977139);
                // Three parameter slots are taken from changed. Bits 10 to 12 go into mask 14,
                // bits 13 to 15 into mask 112, and bits 22 to 24 into mask 896.
                com.google.common.util.concurrent.p_2.e(this.title, this.subtitle, this.onSignInClick, composer, ((changedFlags >> 9) & 14) | ((changedFlags >> 9) & 112) | ((changedFlags >> 15) & 896));
                composer.endGroup(false);
            }
            // Each branch inside the loop has its own group key, so a divider, a header and an
            // item never share slot state.
            composer.startReplaceableGroup(2129507680);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PurchasedStateSaver item = (PurchasedStateSaver) it.next();
                if (item == PurchasedStateSaver.DIVIDER) {
                    composer.startReplaceableGroup(74922066);
                    P0_2.d(0.0f, 0, 7, 0L, composer, null);
                    composer.endGroup(false);
                } else if (item == PurchasedStateSaver.CATEGORY_HEADER) {
                    composer.startReplaceableGroup(75026567);
                    // Header rows show the item's labelRes text at 14sp with 16 padding, and take
                    // no click handler.
                    UiModifier headerModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16);
                    String label = android.support.v4.media.session.a_2.u0(item.labelRes, composer);
                    long fontSize = StateCollector.sp(14);
                    Z2_2.b(label, headerModifier, LocaleHelper.color(2131100855, composer), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(75343356);
                    // Every other entry becomes a full-width row that reports clicks through
                    // onItemClick.
                    com.google.common.util.concurrent.p_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), item, this.onItemClick, composer, (shiftedFlags & 896) | 6, 0);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            ValueState expandedState = this.expandedState;
            CoroutineScope coroutineScope = this.coroutineScope;
            // The whole row is clickable. A click starts RegionLoadCoroutine in coroutineScope
            // with expandedState and scrollPosition.
            UiModifier toggleModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), false, null, new RegionLoadCoroutine(14, coroutineScope, expandedState, scrollPosition), 7);
            float padding = 16;
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.l(toggleModifier, padding, padding);
            VerticalAlignment centerAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierSupport.materialize(composer, paddedModifier);
            ComposeUiNodeFactory.Companion.getClass();
            ComposeConstructor rowConstructor = ComposeUiNode.CONSTRUCTOR;
            if (!hasApplier) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.SET_LOCAL_MAP, composer, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                MessageFormatter.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.applyUpdate(setModifier, composer, rowMaterialized);
            // The icon follows expandedState: AccountLoader.icon() when true, RegionStore.icon()
            // when false.
            x0_2.b(((Boolean) expandedState.getValue()).booleanValue() ? AccountLoader.icon() : RegionStore.icon(), null, null, LocaleHelper.color(2131100852, composer), composer, 48, 4);
            UiModifier labelModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding, 0.0f, 2);
            composer.startReplaceableGroup(-828815586);
            // The label is empty while expanded. Locale.ROOT keeps upper-casing independent of the
            // device locale; a Turkish locale, for example, would turn "i" into a dotted capital.
            String upperCase = ((Boolean) expandedState.getValue()).booleanValue() ? "" : android.support.v4.media.session.a_2.u0(2131951879, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            composer.endGroup(false);
            Z2_2.b(upperCase, labelModifier, LocaleHelper.color(2131100852, composer), StateCollector.sp(14), null, SettingsHolder.EMPHASIZED, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            // Closes the toggle row node.
            composer.endGroup(true);
            // expandedState is read again here and passed with a content lambda that carries
            // onItemClick.
            androidx.compose.animation.a_2.b(selectionCallback, (Boolean) expandedState.getValue(), null, null, null, null, ComposableLambdas.create(-2063496847, new ErrorMessages(2, this.onItemClick), composer), composer, 1572870, 30);
            // Closes the list column node.
            composer.endGroup(true);
            // BOTTOM_LINKS is ConstraintLinker kind 1. It pins the close button to the parent's
            // top and end edges.
            UiModifier closeModifier = ConstraintScope.constrainAs(baseModifier, closeRef, ConstraintLinker.BOTTOM_LINKS);
            boolean signedIn = this.signedIn;
            final UiModifier newModifier = closeModifier;
            // Bits 25 to 27 of changed pass through mask 14 as the onClose slot.
            final int closeFlags = changedFlags >> 24;
            // The icon content is NotificationIconContent kind 0, whose tint depends on signedIn.
            P0_2.h(this.onClose, newModifier, false, null, null, ComposableLambdas.create(638356121, new NotificationIconContent(signedIn, 0), composer), composer, 196608 | (closeFlags & 14), 28);
            // Ends the replaceable group opened with key 437906470 at the start of the body.
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
