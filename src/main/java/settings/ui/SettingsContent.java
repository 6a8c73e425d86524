/*
 * Composes the settings screen inside a ConstraintLayout scope, with three references created on
 * each run: a footer column, a scrollable list column and a close button. The footer is pinned
 * with ConstraintLinker.START_LINKS and holds the SETTINGS entry. The list column is constrained
 * through a remembered PurchaseManagerCompanion built from the footer reference. It holds a
 * profile or sign-in header, the entries chosen from languageCode, and a row whose icon and label
 * follow expandedState, which also drives an AnimatedVisibility block. The close button is pinned
 * with ConstraintLinker.BOTTOM_LINKS.
 */
package settings.ui;

import foundation.RegionLoadCoroutine;
import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import widgets.ErrorMessages;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import resources.TextResource;

import font.SettingsHolder;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.x0_2;

import actions.PurchaseManagerCompanion;
import app.calendar.ui.CalendarUiHelpers;
import app.ui.screens.AccountLoader;
import app.ui.screens.LocaleHelper;
import app.ui.screens.RegionStore;
import app.ui.screens.StateCollector;

import kotlinx.coroutines.CoroutineScope;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import text.StringUtils;

import helpers.MessageFormatter;

import lambdas.ComposableLambdas;

import style.TextAlignment;

public final class SettingsContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintScope;
    /**
     * Passed both to the list column's scroll modifier and to the row's RegionLoadCoroutine, so
     * both work on the same scroll state.
     */
    public final ScrollState scrollPosition;
    public final Function0 onClose;
    /**
     * Packed change flags from the caller. Slices of it are shifted and masked into the flags of
     * each child call below.
     */
    public final int changed;
    public final Function1 onItemClick;
    public final String languageCode;
    public final boolean signedIn;
    public final UserProfile userProfile;
    public final Function0 onProfileClick;
    public final TextResource title;
    public final TextResource subtitle;
    public final Function0 onSignInClick;
    public final CoroutineScope coroutineScope;
    /**
     * Its Boolean value picks the row's icon and label and sets the visibility of the animated
     * block.
     */
    public final MutableState expandedState;

    public SettingsContent(ConstraintLayoutScope constraintScope, Function0 unusedCallback, ScrollState scrollPosition, Function0 onClose, int changed, Function1 onItemClick, String languageCode, boolean signedIn, UserProfile userProfile, Function0 onProfileClick, TextResource title, TextResource subtitle, Function0 onSignInClick, CoroutineScope coroutineScope, MutableState expandedState) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose only when the inputs changed or skipping is not possible
        if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.getSkipping()) {
            this.constraintScope.getClass();
            // Reset before createRef so that each run hands out the three references afresh. The
            // createRef order fixes them as footer, list, close.
            this.constraintScope.reset();
            composer.startReplaceableGroup(437906470);
            ConstraintLayoutScope scope = this.constraintScope;
            ConstraintLayoutScope refsScope = scope;
            ConstrainedLayoutReference footerRef = refsScope.createRef();
            ConstrainedLayoutReference listRef = refsScope.createRef();
            ConstrainedLayoutReference closeRef = refsScope.createRef();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier footerModifier = refsScope.constrainAs(baseModifier, footerRef, ConstraintLinker.START_LINKS);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 composeConstructor = ComposeUiNode.Companion.getConstructor();
            // Checked once and reused for all three nodes. When it fails, invalidApplier is called
            // before any node is started.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // A first composition creates the layout node through the constructor; a recomposition
            // reuses the existing node.
            if (composer.getInserting()) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, footerPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, footerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                MessageFormatter.setCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.applyUpdate(setModifier, composer, footerMaterialized);
            P0_2.d(0.0f, 0, 7, 0L, composer, null);
            Modifier settingsModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f));
            // The SETTINGS entry sits between two identical P0_2.d calls inside the footer node.
            PurchasedStateSaver settingsItem = PurchasedStateSaver.SETTINGS;
            final int changedFlags = this.changed;
            // Bits from position 12 upward are moved down, and masking with 896 then keeps bits 9
            // to 11. For example, a changed value with bit 21 set (2097152) yields 512 after the
            // shift, and 512 after the mask.
            int shiftedFlags = changedFlags >> 12;
            com.google.common.util.concurrent.p_2.a(settingsModifier, settingsItem, this.onItemClick, composer, (shiftedFlags & 896) | 54, 0);
            P0_2.d(0.0f, 0, 7, 0L, composer, null);
            // Closes the footer node. The list node below opens only after it.
            composer.endNode();
            composer.startReplaceableGroup(2092354558);
            boolean footerChanged = composer.changed(footerRef);
            Object remembered = composer.rememberedValue();
            // The constraint block is rebuilt only on first composition or when footerRef changes,
            // so recompositions pass the same function instance to constrainAs.
            if (footerChanged || remembered == Composer.Companion.getEmpty()) {
                final int spacing = 16;
                // The list's constraint block is built from footerRef and the value 16.
                remembered = new PurchaseManagerCompanion(footerRef, spacing);
                composer.updateRememberedValue(remembered);
            }
            Function1 listLinks = (Function1) remembered;
            composer.endReplaceableGroup();
            Modifier listModifier = refsScope.constrainAs(baseModifier, listRef, listLinks);
            final ScrollState scrollPosition = this.scrollPosition;
            // Only the list column takes the scroll modifier. The footer and close button are
            // separate nodes without it.
            Modifier scrollModifier = CalendarUiHelpers.applyScrollModifier(listModifier, scrollPosition);
            final MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            final int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            final Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, listPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, listLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                MessageFormatter.setCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            ComposerKt.applyUpdate(setModifier, composer, listMaterialized);
            ColumnScopeInstance selectionCallback = ColumnScopeInstance.INSTANCE;
            String languageCode = this.languageCode;
            // Throws if languageCode is null, before any entry is built.
            Intrinsics.checkNotNullParameter(languageCode, "languageCode");
            // Entries in order are PLANNER, FESTIVALS_N_HOLIDAYS, optionally CHINESE_CALENDAR,
            // then CALENDAR_OPTIONS, NOTES, BIRTHDAYS, REMINDERS and DIVIDER, giving seven or
            // eight entries.
            final ArrayList items = new ArrayList();
            items.add(PurchasedStateSaver.PLANNER);
            items.add(PurchasedStateSaver.FESTIVALS_N_HOLIDAYS);
            // CHINESE_CALENDAR depends on comparisons between fixed region and calendar names.
            // Because the last operand is ORed in, it is also added whenever StringUtils.sameText
            // matches languageCode to zh.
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
            items.add(PurchasedStateSaver.DIVIDER);
            // The header above the entries is the profile header when signed in and the sign-in
            // prompt otherwise. Each sits in its own replaceable group with a distinct key, so
            // switching between them replaces the slot contents.
            if (this.signedIn) {
                composer.startReplaceableGroup(1589888851);
                // Bits 7 to 9 of changed move down to bits 1 to 3, and bits 16 to 18, taken from
                // the value shifted by 12, move to bits 4 to 6.
                com.google.common.util.concurrent.p_2.v(this.userProfile, this.onProfileClick, composer, UserProfile.$stable | ((changedFlags >> 6) & 14) | (shiftedFlags & 112));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1589977139);
                // Bits 10 to 12 of changed become bits 1 to 3, bits 13 to 15 become bits 4 to 6,
                // and bits 22 to 24 become bits 7 to 9.
                com.google.common.util.concurrent.p_2.e(this.title, this.subtitle, this.onSignInClick, composer, ((changedFlags >> 9) & 14) | ((changedFlags >> 9) & 112) | ((changedFlags >> 15) & 896));
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(2129507680);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PurchasedStateSaver item = (PurchasedStateSaver) it.next();
                // Each entry takes one of three shapes, each in its own keyed group. DIVIDER calls
                // P0_2.d, CATEGORY_HEADER draws the text from its labelRes, and any other entry is
                // drawn full width with onItemClick.
                if (item == PurchasedStateSaver.DIVIDER) {
                    composer.startReplaceableGroup(74922066);
                    P0_2.d(0.0f, 0, 7, 0L, composer, null);
                    composer.endReplaceableGroup();
                } else if (item == PurchasedStateSaver.CATEGORY_HEADER) {
                    composer.startReplaceableGroup(75026567);
                    Modifier headerModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16);
                    String label = android.support.v4.media.session.a_2.u0(item.labelRes, composer);
                    long fontSize = StateCollector.sp(14);
                    Z2_2.b(label, headerModifier, LocaleHelper.color(2131100855, composer), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(75343356);
                    com.google.common.util.concurrent.p_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), item, this.onItemClick, composer, (shiftedFlags & 896) | 6, 0);
                    composer.endReplaceableGroup();
                }
            }
            composer.endReplaceableGroup();
            MutableState expandedState = this.expandedState;
            CoroutineScope coroutineScope = this.coroutineScope;
            // The modifier carries a RegionLoadCoroutine built from the same coroutineScope,
            // expandedState and scrollPosition that this screen holds.
            Modifier toggleModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), false, null, new RegionLoadCoroutine(14, coroutineScope, expandedState, scrollPosition), 7);
            float padding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(toggleModifier, padding, padding);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposerKt.applyUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                MessageFormatter.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.applyUpdate(setModifier, composer, rowMaterialized);
            // The icon follows expandedState: AccountLoader.icon when true and RegionStore.icon
            // when false.
            x0_2.b(((Boolean) expandedState.getValue()).booleanValue() ? AccountLoader.icon() : RegionStore.icon(), null, null, LocaleHelper.color(2131100852, composer), composer, 48, 4);
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, padding, 0.0f, 2);
            composer.startReplaceableGroup(-828815586);
            // When expanded, the label is empty. Otherwise the string is upper-cased with
            // Locale.ROOT, so the result does not change with the device locale; in Turkish, for
            // example, locale-aware casing would change the letter i.
            String upperCase = ((Boolean) expandedState.getValue()).booleanValue() ? "" : android.support.v4.media.session.a_2.u0(2131951879, composer).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            composer.endReplaceableGroup();
            Z2_2.b(upperCase, labelModifier, LocaleHelper.color(2131100852, composer), StateCollector.sp(14), null, SettingsHolder.EMPHASIZED, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130512);
            // Closes the row node. The animated block that follows is still inside the list
            // column.
            composer.endNode();
            // Visibility follows expandedState, and the content receives onItemClick through
            // ErrorMessages.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(selectionCallback, (Boolean) expandedState.getValue(), null, null, null, null, ComposableLambdas.create(-2063496847, new ErrorMessages(2, this.onItemClick), composer), composer, 1572870, 30);
            // Closes the list column node that was opened after the footer.
            composer.endNode();
            // Pins the close button to the parent's top and end edges, and its icon is
            // NotificationIconContent kind 0 with signedIn as its enabled flag.
            Modifier closeModifier = refsScope.constrainAs(baseModifier, closeRef, ConstraintLinker.BOTTOM_LINKS);
            boolean signedIn = this.signedIn;
            final Modifier newModifier = closeModifier;
            // Shifting by 24 and masking with 14 moves bits 25 to 27 of changed down to bits 1 to
            // 3.
            final int closeFlags = changedFlags >> 24;
            androidx.compose.material3.IconButtonKt.IconButton(this.onClose, newModifier, false, null, null, ComposableLambdas.create(638356121, new NotificationIconContent(signedIn, 0), composer), composer, 196608 | (closeFlags & 14), 28);
            // Closes the group opened right after the constraint scope reset. Every node opened
            // above has been ended by this point.
            composer.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        // On the skip path, the group keeps the contents composed last time.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
