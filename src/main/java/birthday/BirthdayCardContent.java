package birthday;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import actions.KeyboardDoneCallback;
import app.calendar.store.BirthdayFormState;
import app.common.StateValueSetter;
import brushes.GradientBrushes;
import callbacks.SubmitClickHandler;
import collections.CollectionHelpers;
import composelambda.ComposableLambdaHolder;
import composelambda.ComposableLambdas;
import composeruntime.ComposeRuntimeHelpers;
import composeruntime.ComposerSentinels;
import composeruntime.CompositionLocalValues;
import composeruntime.MutableValueState;
import composeruntime.NodeApplier;
import composeruntime.RuntimeComposer;
import datebutton.DateButtonContent;
import focus.FocusHandle;
import fonts.FontWeightValue;
import graphics.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layoutscope.Arrangements;
import layoutscope.CardColumnScope;
import layoutscope.ColumnLayout;
import layoutscope.ColumnPolicy;
import layoutscope.PaddingSpec;
import logging.ErrorLogger;
import modifiers.Alignments;
import modifiers.HorizontalAlignment;
import modifiers.ModifierCompanion;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import pickers.DateClickHandler;
import shapes.CornerShape;
import shapes.RoundedShapes;
import shared.SharedHelpers;
import text.StringUtils;
import textinput.KeyboardActionHandlers;
import textinput.KeyboardSettings;
import textstyle.TextAlignment;
import textstyles.StyleSpec;
import uinode.NodeFactory;
import uinode.NodeUpdater;
import uinode.UiNode;
import uinode.UiNodeCompanion;
import units.ColorResources;
import units.TextUnits;

/**
 * Card body with a title, name field, date button, submit and cancel. isEditing chooses the title
 * and submit label. backgroundColor serves as the accent colour throughout.
 */
public final class BirthdayCardContent extends Lambda implements Function3 {
    public final boolean isEditing;
    public final long backgroundColor;
    public final long textColor;
    public final Function0 onClick;
    public final MutableValueState nameState;
    public final FocusHandle focusHandle;
    public final Function1 onQueryChange;
    public final BirthdayFormState selectedDate;
    public final Context context;
    public final Function2 onItemClick;

    public BirthdayCardContent(
            long backgroundColor, long textColor, Function0 onClick, Function1 onQueryChange, Function2 onItemClick,
            MutableValueState nameState, Context context, BirthdayFormState selectedDate, FocusHandle focusHandle,
            boolean isEditing
    ) {
        super(3);
        this.isEditing = isEditing;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.onClick = onClick;
        this.nameState = nameState;
        this.focusHandle = focusHandle;
        this.onQueryChange = onQueryChange;
        this.selectedDate = selectedDate;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        CardColumnScope columnScope = (CardColumnScope) o1;
        RuntimeComposer composer = (RuntimeComposer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");

        // Skips when the change flags report no change and the composer may skip. Otherwise the
        // whole card is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier fillWidth = SizeKt.t(SizeKt.e(modifierCompanion, 1.0F));
            long gradientStart = ThemeColors.gradientStart;
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientEnd = ThemeColors.gradientEnd;
            // Horizontal gradient from gradientStart to gradientEnd across the full width.
            UiModifier gradientBackground = BackgroundKt.a(fillWidth,
                    GradientBrushes.horizontalGradient(CollectionHelpers.listOf(new ColorValue[]{startColor, new ColorValue(gradientEnd)})));
            // Reused below for the date button's spacing.
            float padding = 16;
            UiModifier paddedModifier = PaddingKt.k(gradientBackground, padding);

            // Column layout node setup
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues localValues = composer.currentCompositionLocalMap();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = UiNodeCompanion.nodeConstructor;
            // The column node can only be emitted into a NodeApplier. Any other applier throws
            // before a node is created.
            if (!(composer.applier instanceof NodeApplier)) {
                ComposeRuntimeHelpers.invalidApplier();
                throw null;
            }
            // Opened here and closed by end(true) after the cancel button. Every child below is
            // emitted inside this column.
            composer.startReusableNode();
            // A new node is created on first insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateSet(UiNodeCompanion.setMeasurePolicy, composer, measurePolicy);
            ComposeRuntimeHelpers.updateSet(UiNodeCompanion.setCompositionLocals, composer, localValues);
            NodeUpdater setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so unchanged passes skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeRuntimeHelpers.updateSet(UiNodeCompanion.setModifier, composer, materializedModifier);

            // Title text
            UiModifier wrapped = SizeKt.u(modifierCompanion, null, 3);
            float horizontalPadding = 32;
            UiModifier titleModifier = PaddingKt.o(wrapped, 0.0F, 72, 0.0F, horizontalPadding, 5);
            boolean isEditing = this.isEditing;
            String title;
            // Each title variant has its own group key, so the two texts never share slots.
            if (isEditing) {
                composer.startReplaceableGroup(1952953844);
                title = android.support.v4.media.session.a_2.u0(2131951754, composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1953072915);
                title = android.support.v4.media.session.a_2.u0(2131951753, composer);
                composer.end(false);
            }

            long fontSize = TextUnits.sp(32);
            FontWeightValue titleWeight = FontWeightValue.titleWeight;
            TextAlignment centered = new TextAlignment(3);
            // The same accent colour is used for the date button background, the submit container
            // and the cancel text.
            long accentColor = this.backgroundColor;
            TextKt.b(title, titleModifier, accentColor, fontSize, null, titleWeight, null, 0L, null, centered, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);

            // Name input field
            UiModifier nameFieldModifier = PaddingKt.m(SizeKt.t(SizeKt.e(modifierCompanion, 1.0F)), 0.0F, 6, 1);
            String label = android.support.v4.media.session.a_2.u0(2131951756, composer);
            MutableValueState nameState = this.nameState;
            String name = (String) nameState.getValue();
            KeyboardSettings keyboardOptions = new KeyboardSettings(2, Boolean.FALSE, 1, 6, null, null);
            FocusHandle focusHandle = this.focusHandle;
            Function1 onQueryChange = this.onQueryChange;
            BirthdayFormState selectedDate = this.selectedDate;
            KeyboardActionHandlers keyboardActions = new KeyboardActionHandlers(null,
                    new KeyboardDoneCallback(focusHandle, onQueryChange, selectedDate, nameState, 5), 59);
            StyleSpec baseStyle = (StyleSpec) composer.consume(TextKt.a);
            long textColor = this.textColor;
            StyleSpec fieldStyle = StyleSpec.copy(baseStyle, textColor, 0L, null, null, 0L, 3, 0L, null, null, 16744446);
            // The name setter is created only when the slot holds the empty sentinel, which is the
            // first composition. Later passes reuse it, so the text field gets the same callback
            // instance each time.
            composer.startReplaceableGroup(-1045353590);
            Object remembered = composer.rememberedValue();
            MutableValueState rememberedState;
            if (remembered == ComposerSentinels.EMPTY) {
                rememberedState = nameState;
                remembered = new StateValueSetter(rememberedState, 8);
                composer.updateRememberedValue(remembered);
            } else {
                rememberedState = nameState;
            }
            Function1 onNameChange = (Function1) remembered;
            composer.end(false);
            ErrorLogger.textField(nameFieldModifier, name, onNameChange, label, fieldStyle, keyboardOptions, keyboardActions, true, 0, composer, 12779910, 256);

            // Date picker button
            DateClickHandler onDateClick = new DateClickHandler(onQueryChange, selectedDate, 1);
            UiModifier dateButtonModifier = SizeKt.t(SizeKt.e(PaddingKt.m(modifierCompanion, 0.0F, padding, 1), 1.0F));
            float smallPadding = 8;
            ButtonKt.k(onDateClick, BackgroundKt.b(dateButtonModifier, accentColor, RoundedShapes.rounded(smallPadding)), false, null, null, null, null, null,
                    null, ComposableLambdas.rememberLambda(456346690, new DateButtonContent(selectedDate, this.context, textColor), composer), composer, 805306368, 508);

            // Submit button
            UiModifier submitModifier = SizeKt.t(SizeKt.e(PaddingKt.n(modifierCompanion,
                    horizontalPadding, 48, horizontalPadding, smallPadding), 1.0F));
            PaddingSpec contentPadding = ButtonDefaults.a;
            ButtonColors buttonColors = ButtonDefaults.a(accentColor, 0L, ColorResources.colorResource(2131099907, composer), composer, 10);
            CornerShape buttonShape = RoundedShapes.rounded(12);
            // Submit is enabled only for a non-blank name, the same test SubmitButtonContent uses
            // to choose its label colour.
            boolean enabled = !StringUtils.isBlank((String) rememberedState.getValue());
            // The submit handler gets onItemClick, the selected form state and the name state.
            ButtonKt.a(new SubmitClickHandler(17, this.onItemClick, selectedDate, rememberedState), submitModifier, enabled, buttonShape, buttonColors, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1517039179, new SubmitButtonContent(isEditing, accentColor, rememberedState), composer), composer, 805306368, 480);

            // Cancel button
            ComposableLambdaHolder cancelContent = ComposableLambdas.rememberLambda(911991033, new CancelButtonContent(accentColor), composer);
            // Cancel invokes onClick directly, with no check on the name.
            ButtonKt.k(this.onClick, null, false, null, null, null, null, null, null, cancelContent, composer, 805306368, 510);

            // Closes the column node opened by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
