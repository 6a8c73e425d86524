/*
 * Builds the body of a card as a Compose column holding a title, a name text field, a date button,
 * a submit button and a cancel button, stacked from the top and centered across a full-width
 * horizontal gradient. The constructor captures colors, callbacks, the name state, the focus
 * handle and the selected date once, and every invoke by Compose reuses them with the ColumnScope,
 * Composer and change flags it is given. The name field, the keyboard Done callback, the submit
 * handler and SubmitButtonContent all share the same nameState, so blank or non-blank text drives
 * both whether submit is enabled and the color of its label. Every child is emitted between
 * startReusableNode and endNode, so the column node must be opened before the title and closed
 * after the cancel button.
 */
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
import kotlinx.datetime.LocalDate;
import app.common.StateValueSetter;
import brushes.GradientBrushes;
import callbacks.SubmitClickHandler;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composelambda.ComposableLambdas;
import composeruntime.ComposeRuntimeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import datebutton.DateButtonContent;
import androidx.compose.ui.focus.FocusRequester;
import fonts.FontWeightValue;
import graphics.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import logging.ErrorLogger;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import pickers.DateClickHandler;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;
import shared.SharedHelpers;
import kotlin.text.StringsKt;
import textinput.KeyboardActionHandlers;
import textinput.KeyboardSettings;
import textstyle.TextAlignment;
import textstyles.StyleSpec;
import androidx.compose.ui.node.ComposeUiNode;
import units.ColorResources;
import androidx.compose.ui.unit.TextUnitKt;

public final class BirthdayCardContent extends Lambda implements Function3 {
    /**
     * Chooses between two title strings here and between two submit labels in SubmitButtonContent.
     */
    public final boolean isEditing;
    /**
     * Used as the accent color: title text, date button background, submit container, and the
     * label colors passed to SubmitButtonContent and CancelButtonContent.
     */
    public final long backgroundColor;
    /**
     * Overrides the color of the ambient text style for the name field, and is passed to
     * DateButtonContent.
     */
    public final long textColor;
    /**
     * Run by the cancel text button at the bottom of the column.
     */
    public final Function0 onClick;
    /**
     * Holds the typed name as a String; a blank value disables the submit button.
     */
    public final MutableState nameState;
    public final FocusRequester focusHandle;
    /**
     * Shared by the keyboard Done callback and the date button handler.
     */
    public final Function1 onQueryChange;
    public final LocalDate selectedDate;
    public final Context context;
    /**
     * Only reaches the submit button, through SubmitClickHandler together with the date and the
     * name state.
     */
    public final Function2 onItemClick;

    public BirthdayCardContent(
            long backgroundColor, long textColor, Function0 onClick, Function1 onQueryChange, Function2 onItemClick,
            MutableState nameState, Context context, LocalDate selectedDate, FocusRequester focusHandle,
            boolean isEditing
    ) {
        // Arity 3 matches Function3: scope, composer and change flags.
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
        ColumnScope columnScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        // A null scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");

        // Skips only when the masked flags equal 16 and the composer allows skipping; for example
        // flags 0x10 or 0x12 mask to 16 and skip, while 0x11 masks to 17 and composes again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width with height wrapped to content; the same base chain is rebuilt for the
            // field and the buttons below.
            Modifier fillWidth = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            long gradientStart = ThemeColors.gradientStart;
            ColorValue startColor = new ColorValue(gradientStart);
            long gradientEnd = ThemeColors.gradientEnd;
            // The gradient runs left to right from gradientStart to gradientEnd over a rectangle
            // at full alpha.
            Modifier gradientBackground = BackgroundKt.background(fillWidth,
                    GradientBrushes.horizontalGradient(CollectionsKt.listOf(new ColorValue[]{startColor, new ColorValue(gradientEnd)})), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            // The value 16 is applied here to the column and again to the date button modifier.
            float padding = 16;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(gradientBackground, padding);

            // Column layout node setup
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are placed from the top and centered horizontally in the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The column node can only be emitted into an Applier. Any other applier throws
            // before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opened here and closed by endNode() after the cancel button. Every child below is
            // emitted inside this column.
            composer.startReusableNode();
            // On first composition a new layout node is created from the factory; on later
            // compositions the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeHelpers.updateSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposeRuntimeHelpers.updateSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localValues);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so unchanged recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeRuntimeHelpers.updateSet(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);

            // Title text
            Modifier wrapped = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
            // 32 is passed to the title modifier and twice to the submit button modifier.
            float horizontalPadding = 32;
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.o(wrapped, 0.0F, 72, 0.0F, horizontalPadding, 5);
            boolean isEditing = this.isEditing;
            String title;
            // Each branch has its own group key, so switching isEditing replaces the title group
            // instead of reusing the other branch's slots.
            if (isEditing) {
                composer.startReplaceableGroup(1952953844);
                title = android.support.v4.media.session.a_2.u0(2131951754, composer);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1953072915);
                title = android.support.v4.media.session.a_2.u0(2131951753, composer);
                composer.endReplaceableGroup();
            }

            // The title is drawn at 32sp in the accent color with the title font weight.
            long fontSize = TextUnitKt.getSp(32);
            androidx.compose.ui.text.font.FontWeight titleWeight = FontWeightValue.titleWeight;
            TextAlignment centered = new TextAlignment(3);
            long accentColor = this.backgroundColor;
            androidx.compose.material3.Z2_2.b(title, titleModifier, accentColor, fontSize, null, titleWeight, null, 0L, null, centered, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);

            // Name input field
            Modifier nameFieldModifier = androidx.compose.foundation.layout.a_2.m(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0F, 6, 1);
            String label = android.support.v4.media.session.a_2.u0(2131951756, composer);
            MutableState nameState = this.nameState;
            // Read during composition, so a change to nameState causes this lambda to recompose.
            String name = (String) nameState.getValue();
            KeyboardSettings keyboardOptions = new KeyboardSettings(2, Boolean.FALSE, 1, 6, null, null);
            FocusRequester focusHandle = this.focusHandle;
            Function1 onQueryChange = this.onQueryChange;
            LocalDate selectedDate = this.selectedDate;
            // The Done action gets the focus handle, the query callback, the selected date and the
            // name state.
            KeyboardActionHandlers keyboardActions = new KeyboardActionHandlers(null,
                    new KeyboardDoneCallback(focusHandle, onQueryChange, selectedDate, nameState, 5), 59);
            // The field style starts from the ambient LocalTextStyle in effect at this point and
            // replaces its color with textColor.
            androidx.compose.ui.text.TextStyle baseStyle = (androidx.compose.ui.text.TextStyle) composer.consume(TextKt.getLocalTextStyle());
            long textColor = this.textColor;
            androidx.compose.ui.text.TextStyle fieldStyle = StyleSpec.copy(baseStyle, textColor, 0L, null, null, 0L, 3, 0L, null, null, 16744446);
            // The name change handler is remembered, so it is built once at this position and the
            // same instance is reused on later recompositions.
            composer.startReplaceableGroup(-1045353590);
            Object remembered = composer.rememberedValue();
            MutableState rememberedState;
            // Composer.Empty means nothing has been remembered yet, which is only the case on
            // first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                rememberedState = nameState;
                remembered = new StateValueSetter(rememberedState, 8);
                composer.updateRememberedValue(remembered);
            } else {
                // In both branches rememberedState is nameState; the submit button below reads it.
                rememberedState = nameState;
            }
            Function1 onNameChange = (Function1) remembered;
            composer.endReplaceableGroup();
            ErrorLogger.textField(nameFieldModifier, name, onNameChange, label, fieldStyle, keyboardOptions, keyboardActions, true, 0, composer, 12779910, 256);

            // Date picker button
            DateClickHandler onDateClick = new DateClickHandler(onQueryChange, selectedDate, 1);
            Modifier dateButtonModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, padding, 1), 1.0F), Alignment.Companion.getCenterVertically(), false);
            float smallPadding = 8;
            // The date button is painted with the accent color behind rounded corners of radius 8.
            androidx.compose.material3.ShrunkButtons.textButton(onDateClick, androidx.compose.foundation.a_2.background(dateButtonModifier, accentColor, RoundedShapes.rounded(smallPadding)), false, null, null, null, null, null,
                    null, ComposableLambdas.rememberLambda(456346690, new DateButtonContent(selectedDate, this.context, textColor), composer), composer, 805306368, 508);

            // Submit button
            Modifier submitModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.n(modifierCompanion,
                    horizontalPadding, 48, horizontalPadding, smallPadding), 1.0F), Alignment.Companion.getCenterVertically(), false);
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors buttonColors = androidx.compose.material3.ShrunkButtons.buttonColors(accentColor, 0L, ColorResources.colorResource(2131099907, composer), composer, 10);
            RoundedCornerShape buttonShape = RoundedShapes.rounded(12);
            // Enabled only when the name has a non-whitespace character: "" and "   " disable the
            // button, "abc" enables it.
            boolean enabled = !StringsKt.isBlank((String) rememberedState.getValue());
            // Its label comes from SubmitButtonContent, which uses the same state to choose the
            // label color.
            androidx.compose.material3.ShrunkButtons.button(new SubmitClickHandler(17, this.onItemClick, selectedDate, rememberedState), submitModifier, enabled, buttonShape, buttonColors, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1517039179, new SubmitButtonContent(isEditing, accentColor, rememberedState), composer), composer, 805306368, 480);

            // Cancel button
            ComposableLambdaImpl cancelContent = ComposableLambdas.rememberLambda(911991033, new CancelButtonContent(accentColor), composer);
            // The cancel button calls onClick directly.
            androidx.compose.material3.ShrunkButtons.textButton(this.onClick, null, false, null, null, null, null, null, null, cancelContent, composer, 805306368, 510);

            // Closes the node opened by startReusableNode; without it the following siblings would
            // be emitted inside this column.
            composer.endNode();
        }
        // Compose lambdas return Unit; callers ignore the value.
        return Unit.INSTANCE;
    }
}
