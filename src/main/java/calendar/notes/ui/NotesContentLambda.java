/*
 * Runs one of eleven bodies chosen by caseIndex, with four untyped slots holding the values each
 * body captured. Case 0 parses an extended timestamp extra field from a BufferedSource into three
 * ObjectRef holders. The other cases are Compose content lambdas that take a Composer and change
 * flags. They skip when the flags report no change; otherwise they emit a note row, state-driven
 * buttons, error or loading content with effects, bars, a list group, a weighted Box, or a Box
 * whose layer follows a Transition. Each constructor fixes caseIndex and what the slots hold, and
 * invoke's casts rely on that pairing.
 */
package calendar.notes.ui;

import account.AccountState;

import android.content.Context;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.S0_2;
import androidx.compose.material3.Z1_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.a3_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.x0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import okio.BufferedSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import color.ColorValues;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import content.ContentLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import focus.DialogDismisser;

import formatting.MessageFormatter;

import formatutil.StringFormatUtil;

import graphics.LayerLambda;

import groups.GroupContent;

import icons.ReminderIcons;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import lambdas.ConstraintLambda;
import lambdas.PairArgLambda;
import lambdas.SingleArgLambda;
import lambdas.SpecLambda;
import lambdas.TripleArgLambda;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.LayoutKt;

import menus.MenuLambda;

import androidx.compose.ui.node.ComposeUiNode;

import notes.ButtonLambda;
import calendar.celldetail.CollectFlowJob;
import calendar.celldetail.ConditionalRunner;
import calendar.celldetail.NotesComposableCache;

import notesstate.ActionEnabled;
import notesstate.ActionInProgress;
import notesstate.ActionState;
import notesstate.ActionStates;
import app.calendar.notes.CalendarNotesAddState;
import app.calendar.notes.CalendarNotesAddStatus;
import notesstate.ErrorState;

import pickers.ListLambda;

import platform.PlatformController;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.ui.screens.LocaleHelper;
import app.ui.screens.StateCollector;

import runtime.BirthdayEditViewModel;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import androidx.compose.runtime.State;

import status.AlertDialogKt;

import strings.StringUtils;

import text.TextStyling;

import ui.theme.AppTheme;

import titles.TitleLambda;

import transition.Converters;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import transition.TransitionAnimations;
import androidx.compose.animation.core.TwoWayConverter;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The arity 2 passed to Lambda matches invoke's two arguments.
 */
public final class NotesContentLambda extends Lambda implements Function2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 9 runs the default Transition body.
     */
    public final int caseIndex;
    /**
     * What each slot holds depends on the case. For example, receiver is a BufferedSource in case
     * 0, a ConstraintLayoutScope in case 1 and a Transition in the default case, so read each slot
     * by its cast in invoke rather than by its name.
     */
    public final Object receiver;
    public final Object notesState;
    public final Object contextHolder;
    public final Object localeHolder;

    /**
     * Builds the case 3 body from the add state, the dismisser, the first BirthdayEditViewModel
     * and the controller; none of the other four arguments is stored.
     */
    public NotesContentLambda(CalendarNotesAddState calendarnotesaddstate, DialogDismisser dialogdismisser, BirthdayEditViewModel stateHolder, PlatformController controller, BirthdayEditViewModel visibleState, CoroutineScope coroutinescope, Function0 noArgCallback, Function1 dismissCallback) {
        super(2);
        this.caseIndex = 3;
        this.receiver = calendarnotesaddstate;
        this.notesState = dialogdismisser;
        this.contextHolder = stateHolder;
        this.localeHolder = controller;
    }

    /**
     * In case 0, obj is a header id and obj2 a data size; in every other case they are a Composer
     * and an int of change flags. Every path returns Unit.INSTANCE or throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    int headerId = ((Number) obj).intValue();
                    long dataSize = ((Number) obj2).longValue();
                    // Only header id 21589 is handled; any other id returns without reading from
                    // the source.
                    switch (headerId) {
                        // Extended timestamp extra field (0x5455)
                        case (short) 21589:
                            if (dataSize >= 1) {
                                BufferedSource source = (BufferedSource) this.receiver;
                                byte readByte = source.readByte();
                                // Flag bits 0, 1 and 2 announce the modified, access and created
                                // times, each stored in 4 bytes.
                                boolean hasModified = (readByte & 1) == 1;
                                boolean hasAccess = (readByte & 2) == 2;
                                boolean hasCreated = (readByte & 4) == 4;
                                // Checks that dataSize covers the flag byte plus every announced
                                // time before any time is read. Flags 0b101 with dataSize 9 leave
                                // 9 - 1 - 4 - 4 = 0 and pass; flags 0b011 with dataSize 5 leave -4
                                // and throw.
                                long remaining = dataSize - 1;
                                if (hasModified) {
                                    remaining -= 4;
                                }
                                if (hasAccess) {
                                    remaining -= 4;
                                }
                                if (hasCreated) {
                                    remaining -= 4;
                                }
                                if (remaining >= 0) {
                                    if (hasModified) {
                                        // Each time is read as little-endian seconds and
                                        // multiplied by the long 1000L, so the product is computed
                                        // in long and does not overflow int. The results fill the
                                        // three ObjectRef slots in modified, access, created
                                        // order.
                                        Long modifiedMillis = source.readIntLe() * 1000L;
                                        ((ObjectRef) this.notesState).element = modifiedMillis;
                                    }
                                    if (hasAccess) {
                                        Long accessMillis = source.readIntLe() * 1000L;
                                        ((ObjectRef) this.contextHolder).element = accessMillis;
                                    }
                                    if (hasCreated) {
                                        Long createdMillis = source.readIntLe() * 1000L;
                                        ((ObjectRef) this.localeHolder).element = createdMillis;
                                    }
                                } else {
                                    throw new IOException("bad zip: extended timestamp extra too short");
                                }
                            } else {
                                // A zero-length field has no flag byte to read.
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            break;
                        default:
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer = (Composer) obj;
                    // When the masked change bits equal 2 and the composer allows skipping, the
                    // output from the previous pass is kept.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConstraintLayoutScope scope = (ConstraintLayoutScope) this.receiver;
                        scope.getClass();
                        // The scope is reset before new references are created each time this body
                        // runs.
                        scope.reset();
                        composer.startReplaceGroup(-1376886173);
                        // The four references place the icon, date, notes and countdown, and each
                        // constraint block below is built from one other reference.
                        ConstraintLayoutScope refs = (ConstraintLayoutScope) scope.createRefs().scope;
                        ConstrainedLayoutReference iconRef = refs.createRef();
                        ConstrainedLayoutReference dateRef = refs.createRef();
                        ConstrainedLayoutReference notesRef = refs.createRef();
                        ConstrainedLayoutReference countdownRef = refs.createRef();
                        Modifier.Companion modifier = Modifier.Companion;
                        composer.startReplaceGroup(-1014244599);
                        boolean iconChanged = composer.changed(dateRef);
                        Object iconConstraints = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Each block is remembered and rebuilt only when its key reference changed
                        // or the slot is still empty, so recomposition reuses the same Function1.
                        // The icon block uses dateRef, the date block iconRef, the notes block
                        // dateRef and the countdown block notesRef.
                        if (iconChanged || iconConstraints == empty) {
                            iconConstraints = new ConstraintLambda(dateRef, 7);
                            composer.updateRememberedValue(iconConstraints);
                        }
                        Function1 iconBlock = (Function1) iconConstraints;
                        composer.endReplaceGroup();
                        Modifier iconModifier = ConstraintLayoutScope.constrainAs(modifier, iconRef, iconBlock);
                        CalendarNotes2 calendarNotes = (CalendarNotes2) this.notesState;
                        // The reminder icon is used only when reminders are enabled and supported
                        // and the note's calendar is after the latest possible reminder time;
                        // otherwise the default icon is used.
                        ImageVector icon = (calendarNotes.isReminderEnabled() && calendarNotes.isReminderFunctionSupported() && calendarNotes.getCalendar().after(calendarNotes.getLatestReminderPossible())) ? ReminderIcons.reminderIcon() : StringUtils.defaultIcon();
                        composer.startReplaceGroup(-1014224675);
                        // The tint uses the theme value q under the same test without
                        // isReminderEnabled, and an unspecified colour otherwise.
                        long tint = (calendarNotes.isReminderFunctionSupported() && calendarNotes.getCalendar().after(calendarNotes.getLatestReminderPossible())) ? ((d0_2) composer.consume(f0_2.a)).q : ColorValues.unspecified;
                        composer.endReplaceGroup();
                        x0_2.b(icon, null, iconModifier, tint, composer, 48, 0);
                        composer.startReplaceGroup(-1014211041);
                        boolean dateChanged = composer.changed(iconRef);
                        Object dateConstraints = composer.rememberedValue();
                        if (dateChanged || dateConstraints == empty) {
                            dateConstraints = new ConstraintLambda(iconRef, 8);
                            composer.updateRememberedValue(dateConstraints);
                        }
                        Function1 dateBlock = (Function1) dateConstraints;
                        composer.endReplaceGroup();
                        Modifier dateModifier = ConstraintLayoutScope.constrainAs(modifier, dateRef, dateBlock);
                        Calendar calendar = calendarNotes.getCalendar();
                        Intrinsics.checkNotNullExpressionValue(calendar, "getCalendar(...)");
                        // The date string is built from the note's calendar with the Context and
                        // Locale taken from the slots, and is shown at 12 sp.
                        String dateText = android.support.v4.media.session.a_2.B0(calendar, (Context) this.contextHolder, (Locale) this.localeHolder);
                        long dateFontSize = StateCollector.sp(12);
                        Z2_2.b(dateText, dateModifier, LocaleHelper.colorResource(2131100855, composer), dateFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        composer.startReplaceGroup(-1014191272);
                        boolean notesChanged = composer.changed(dateRef);
                        Object notesConstraints = composer.rememberedValue();
                        if (notesChanged || notesConstraints == empty) {
                            notesConstraints = new ConstraintLambda(dateRef, 9);
                            composer.updateRememberedValue(notesConstraints);
                        }
                        Function1 notesBlock = (Function1) notesConstraints;
                        composer.endReplaceGroup();
                        Modifier notesModifier = ConstraintLayoutScope.constrainAs(modifier, notesRef, notesBlock);
                        String notes = calendarNotes.getNotes();
                        // The notes text uses the ambient text style, copied with a colour
                        // resource, 14 sp and a further 18 sp value.
                        TextStyling notesStyle = TextStyling.copy((TextStyling) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle()), LocaleHelper.colorResource(2131100853, composer), StateCollector.sp(14), null, null, 0L, 0, StateCollector.sp(18), null, null, 16646140);
                        // checkNotNull throws here if the note text is null, instead of passing
                        // null to the text call.
                        Intrinsics.checkNotNull(notes);
                        Z2_2.b(notes, notesModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, notesStyle, composer, 0, 3120, 55292);
                        composer.startReplaceGroup(-1014168989);
                        boolean countdownChanged = composer.changed(notesRef);
                        Object countdownConstraints = composer.rememberedValue();
                        if (countdownChanged || countdownConstraints == empty) {
                            countdownConstraints = new ConstraintLambda(notesRef, 10);
                            composer.updateRememberedValue(countdownConstraints);
                        }
                        Function1 countdownBlock = (Function1) countdownConstraints;
                        composer.endReplaceGroup();
                        Modifier countdownModifier = ConstraintLayoutScope.constrainAs(modifier, countdownRef, countdownBlock);
                        // The countdown is built with the Context read from LocalContext, not the
                        // one held in contextHolder.
                        String countdownText = calendarNotes.getCountdownText((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        long countdownFontSize = StateCollector.sp(12);
                        long countdownColor = LocaleHelper.colorResource(2131100855, composer);
                        // A null countdown text throws here.
                        Intrinsics.checkNotNull(countdownText);
                        Z2_2.b(countdownText, countdownModifier, countdownColor, countdownFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In case 2, receiver is the add state, notesState the CoroutineScope,
                        // contextHolder the callback and localeHolder the view model; the last
                        // three are passed to ButtonLambda.
                        CalendarNotesAddStatus loading = CalendarNotesAddStatus.loading;
                        CalendarNotesAddState calendarnotesaddstate = (CalendarNotesAddState) this.receiver;
                        boolean isLoading = Intrinsics.areEqual(calendarnotesaddstate, loading);
                        BirthdayEditViewModel stateHolder = (BirthdayEditViewModel) this.localeHolder;
                        Function0 callback = (Function0) this.contextHolder;
                        CoroutineScope scope = (CoroutineScope) this.notesState;
                        // Loading and error each get a button with ButtonLambda variant 1 or 2 and
                        // the matching cached content. Idle and any other state open only an empty
                        // group with its own key, so each branch keeps a distinct group.
                        if (isLoading) {
                            composer.startReplaceGroup(-163986312);
                            P0_2.k(new ButtonLambda(scope, callback, stateHolder, 1), null, false, null, null, null, null, null, null, NotesComposableCache.loadingButtonContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else if (calendarnotesaddstate instanceof ErrorState) {
                            composer.startReplaceGroup(-163576740);
                            P0_2.k(new ButtonLambda(scope, callback, stateHolder, 2), null, false, null, null, null, null, null, null, NotesComposableCache.errorButtonContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.idle)) {
                            composer.startReplaceGroup(-163183815);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-163168005);
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An error state shows its error text, and loading shows an indicator on a
                        // full-width, padded modifier. Idle and other states emit only empty
                        // groups. The two effects below run whatever the state.
                        CalendarNotesAddState calendarnotesaddstate = (CalendarNotesAddState) this.receiver;
                        if (calendarnotesaddstate instanceof ErrorState) {
                            composer.startReplaceGroup(-162782210);
                            AlertDialogKt.errorText(null, ((ErrorState) calendarnotesaddstate).error, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.idle)) {
                            composer.startReplaceGroup(-162606471);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.loading)) {
                            composer.startReplaceGroup(-160413469);
                            AlertDialogKt.loadingIndicator(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(Modifier.Companion, 1.0f)), 0.0f, 64, 0.0f, 32, 5), composer, 6, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-159945989);
                            composer.endReplaceGroup();
                        }
                        // The keyboard controller is read from the composition so that the first
                        // effect can use it and restart when it changes.
                        SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
                        composer.startReplaceGroup(-974987453);
                        boolean keyboardChanged = composer.changed(keyboard);
                        Object collectJob = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        DialogDismisser dismisser = (DialogDismisser) this.notesState;
                        // A new CollectFlowJob is built when the keyboard controller changed or
                        // nothing is remembered yet, and launchedEffect is keyed on the keyboard.
                        if (keyboardChanged || collectJob == empty) {
                            collectJob = new CollectFlowJob(keyboard, dismisser, null);
                            composer.updateRememberedValue(collectJob);
                        }
                        Function2 suspendfunction2 = (Function2) collectJob;
                        composer.endReplaceGroup();
                        ComposerKt.launchedEffect(suspendfunction2, composer, keyboard);
                        composer.startReplaceGroup(-974969450);
                        PlatformController controller = (PlatformController) this.localeHolder;
                        BirthdayEditViewModel stateHolder = (BirthdayEditViewModel) this.contextHolder;
                        // The non-short-circuit | makes all three changed calls run on every pass,
                        // so each stored key is compared and updated even when an earlier one has
                        // already changed.
                        boolean controllerChanged = composer.changed(controller) | composer.changed(stateHolder) | composer.changed(dismisser);
                        Object runner = composer.rememberedValue();
                        // The runner is rebuilt when the controller, the state holder or the
                        // dismisser changes, and its effect is keyed on the state holder and the
                        // dismisser.
                        if (controllerChanged || runner == empty) {
                            runner = new ConditionalRunner(stateHolder, dismisser, controller, null);
                            composer.updateRememberedValue(runner);
                        }
                        Function2 suspendfunction22 = (Function2) runner;
                        composer.endReplaceGroup();
                        ComposerKt.launchedEffectWithKeys(stateHolder, dismisser, suspendfunction22, composer);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ActionState actionState = (ActionState) this.receiver;
                        // Enabled and available show the action button built with ButtonLambda
                        // variant 3. In progress, hidden and any other state emit only keyed empty
                        // groups.
                        if (actionState instanceof ActionEnabled ? true : Intrinsics.areEqual(actionState, ActionStates.available)) {
                            composer.startReplaceGroup(1795415175);
                            P0_2.k(new ButtonLambda((CoroutineScope) this.notesState, (Function0) this.contextHolder, (BirthdayEditViewModel) this.localeHolder, 3), null, false, null, null, null, null, null, null, NotesComposableCache.actionButtonContent, composer, 805306368, 510);
                            composer.endReplaceGroup();
                        } else if (actionState instanceof ActionInProgress) {
                            composer.startReplaceGroup(1795807542);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(actionState, ActionStates.hidden)) {
                            composer.startReplaceGroup(1796270248);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1796286058);
                            composer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function1 callback;
                        // Both composable lambdas get the same Function1 from notesState. The
                        // first pairs it with the Function0 from receiver, and the second with the
                        // account state and the Context.
                        Z1_2.b(null, ComposableLambdas.composableLambda(-2021114437, new PairArgLambda(18, (Function0) this.receiver, callback = (Function1) this.notesState), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(-927976506, new MenuLambda(5, (AccountState) this.contextHolder, callback, (Context) this.localeHolder), composer), composer, 805306416, 509);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Function0 callback;
                        // The Function0 from receiver goes to both lambdas; the second one also
                        // takes the string, the view model and the other Function0.
                        Z1_2.b(null, ComposableLambdas.composableLambda(642819899, new SingleArgLambda(6, callback = (Function0) this.receiver), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(1913872966, new ContentLambda((String) this.notesState, callback, (BirthdayEditViewModel) this.contextHolder, (Function0) this.localeHolder, 4), composer), composer, 805306416, 509);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Colours are derived from AppTheme.colors before the title and action
                        // lambdas are built.
                        a3_2 colors = P0_2.y(AppTheme.colors(composer), composer);
                        androidx.compose.material3.J_2.b(ComposableLambdas.composableLambda(1703313470, new TitleLambda((String) this.receiver, 1), composer), null, ComposableLambdas.composableLambda(1949121344, new TripleArgLambda((ImageVector) this.notesState, (Function0) this.contextHolder, (String) this.localeHolder, 11), composer), null, null, colors, composer, 390, 90);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Composer composer = (Composer) obj;
                    // This body and the default one test the change flags with mask 3 instead of
                    // 11.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The Box takes weight 1 in the row with fill set. The first and third
                        // padding values become S0_2.b only when the Function2 in notesState or
                        // contextHolder is present, and 0 otherwise.
                        Modifier paddedModifier = androidx.compose.foundation.layout.a_2.o(((RowScope) this.receiver).weight(modifier, 1.0f, true), (Function2) this.notesState != null ? S0_2.b : 0.0f, 0.0f, (Function2) this.contextHolder != null ? S0_2.b : 0.0f, 0.0f, 10);
                        composer.startReplaceableGroup(733328855);
                        // The measure policy places content at the top start and is remembered
                        // rather than rebuilt on each pass.
                        MeasurePolicy measureRules = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        ComposableLambda materializer = LayoutKt.materializerOf(paddedModifier);
                        // invalidApplier throws, so the throw null after it is never reached.
                        if (!(composer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new layout node is created on first insertion; later passes reuse the
                        // node already in the composition.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measureRules);
                        ComposerKt.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when inserting or when the
                        // remembered hash differs from the current one.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            MessageFormatter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        StringFormatUtil.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        // The modifier has been applied through the materializer, and the content
                        // Function2 in localeHolder is now called with change flags 0.
                        Integer integer = 0;
                        ((Function2) this.localeHolder).invoke(composer, integer);
                        // endNode() closes the reusable node. The other ends close the groups
                        // opened around it, so any start added here needs a matching end, in
                        // reverse order.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        // The list lambda captures the values from notesState, contextHolder and
                        // localeHolder, and the GroupContent renders it with a first argument of
                        // 0.
                        ComposableLambda listContent = ComposableLambdas.composableLambda(-1173452698, new ListLambda((Function1) this.notesState, (Function3) this.contextHolder, (State) this.localeHolder, 1), composer);
                        ((GroupContent) this.receiver).render(integer, listContent, composer, 566);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The spec comes from a SpecLambda built on the FiniteAnimationSpec in
                        // notesState and evaluated against the transition's current segment.
                        SpecLambda specLambda = new SpecLambda((FiniteAnimationSpec) this.notesState, 19);
                        TwoWayConverter converter = Converters.floatConverter;
                        Transition transition = (Transition) this.receiver;
                        Object currentState = transition.getCurrentState();
                        composer.startReplaceGroup(-438678252);
                        Object target = this.contextHolder;
                        // A state maps to 1 when it equals the target in contextHolder, and to 0
                        // otherwise. With current A, target B and contextHolder B, the value
                        // animates from 0 to 1; when the transition later leaves B, it animates
                        // back to 0.
                        float initial = Intrinsics.areEqual(currentState, target) ? 1.0f : 0.0f;
                        composer.endReplaceGroup();
                        Float initialValue = initial;
                        Object targetState = transition.getTargetState();
                        composer.startReplaceGroup(-438678252);
                        float targetValue = Intrinsics.areEqual(targetState, target) ? 1.0f : 0.0f;
                        composer.endReplaceGroup();
                        TransitionAnimationState animation = TransitionAnimations.animateValue(transition, initialValue, targetValue, (FiniteAnimationSpec) specLambda.invoke(transition.getSegment(), composer, 0), converter, composer, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The layer block is rebuilt only when the animation state object changes.
                        boolean animationChanged = composer.changed(animation);
                        Object layerBlock = composer.rememberedValue();
                        if (animationChanged || layerBlock == Composer.Companion.getEmpty()) {
                            layerBlock = new LayerLambda(animation, 5);
                            composer.updateRememberedValue(layerBlock);
                        }
                        Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, (Function1) layerBlock);
                        // Unlike case 8, the measure policy comes from maybeCachedBoxMeasurePolicy
                        // and is not remembered in a group.
                        MeasurePolicy measureRules = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materialize(composer, layerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measureRules);
                        ComposerKt.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            MessageFormatter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        // Unlike case 8, the modifier is set on the node directly. Only endNode()
                        // closes the node, since no groups were left open around it.
                        ComposerKt.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                        // The content Function3 receives the target state from contextHolder, the
                        // composer and flags 0.
                        Integer integer = 0;
                        ((Function3) this.localeHolder).invoke(target, composer, integer);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor for every case; the caller must pass slot values that match the casts of
     * the chosen case.
     */
    public NotesContentLambda(Object receiver, Object notesState, Object contextHolder, Object localeHolder, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.notesState = notesState;
        this.contextHolder = contextHolder;
        this.localeHolder = localeHolder;
    }

    /**
     * Builds the case 1 note row; the callback argument is not stored.
     */
    public NotesContentLambda(ConstraintLayoutScope scope, Function0 callback, CalendarNotes2 notes, Context context, Locale locale) {
        super(2);
        this.caseIndex = 1;
        this.receiver = scope;
        this.notesState = notes;
        this.contextHolder = context;
        this.localeHolder = locale;
    }

    /**
     * The cast to T is erased, so any Throwable leaves this method unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(...), so the calling path visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
