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

import buffer.ByteSource;

import callbacks.DismissCallback;
import callbacks.IndexCallback;
import callbacks.NoArgCallback;
import callbacks.SuspendFunction2;

import color.ColorValues;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import composition.ComposableLambda;
import composition.ComposableLambdas;

import constraints.ConstraintScope;
import constraints.LayoutRef;

import content.ContentLambda;

import core.Unit;

import coroutines.CoroutineScope;

import focus.DialogDismisser;

import formatting.MessageFormatter;

import formatutil.StringFormatUtil;

import graphics.LayerLambda;

import groups.GroupContent;

import icons.ReminderIcons;

import intrinsics.AccountEvent;
import intrinsics.Intrinsics;
import intrinsics.LambdaBase;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

import lambdas.ConstraintLambda;
import lambdas.PairArgLambda;
import lambdas.SingleArgLambda;
import lambdas.SpecLambda;
import lambdas.TripleArgLambda;

import layout.BoxLayout;
import layout.BoxMeasureRules;
import layout.WeightScope;

import measure.LayoutMaterializer;
import measure.MeasureRules;

import menus.MenuLambda;

import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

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
import platform.PlatformLocals;
import platform.SoftwareKeyboard;

import app.ui.screens.LocaleHelper;
import app.ui.screens.StateCollector;

import runtime.BirthdayEditViewModel;
import runtime.ComposeNodeApplier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalValueMap;
import runtime.SkippableUpdater;
import runtime.State;

import status.AlertDialogKt;

import strings.StringUtils;

import text.TextStyling;

import ui.theme.AppTheme;

import titles.TitleLambda;

import transition.Converters;
import transition.ErrorMessages;
import transition.Transition;
import transition.TransitionAnimationState;
import transition.TransitionAnimations;
import transition.TwoWayConverter;

import ui.Alignments;
import ui.FillModifierCompanion;
import ui.ModifierMaterializer;
import ui.RestoreCoroutine;

import vectors.VectorIcon;

/**
 * Holds one of several two-argument bodies chosen by caseIndex. The four Object fields mean
 * different things in each case, so each case casts them to its own types.
 */
public final class NotesContentLambda extends LambdaBase implements SuspendFunction2 {
    public final int caseIndex;
    public final Object receiver;
    public final Object notesState;
    public final Object contextHolder;
    public final Object localeHolder;

    /**
     * Builds case 3. Here receiver is the add state, notesState the dismisser, contextHolder the
     * state holder and localeHolder the controller.
     */
    public NotesContentLambda(CalendarNotesAddState calendarnotesaddstate, DialogDismisser dialogdismisser, BirthdayEditViewModel stateHolder, PlatformController controller, BirthdayEditViewModel visibleState, CoroutineScope coroutinescope, NoArgCallback noArgCallback, DismissCallback dismissCallback) {
        super(2);
        this.caseIndex = 3;
        this.receiver = calendarnotesaddstate;
        this.notesState = dialogdismisser;
        this.contextHolder = stateHolder;
        this.localeHolder = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throwables from any case leave through sneakyThrow unchanged, including the IOException
        // from case 0.
        try {
            switch (this.caseIndex) {
                case 0: {
                    // Case 0 reads one zip extra field. obj is its header id and obj2 its data
                    // size in bytes. Any other header id reads nothing.
                    int headerId = ((Number) obj).intValue();
                    long dataSize = ((Number) obj2).longValue();
                    switch (headerId) {
                        // Extended timestamp extra field (0x5455)
                        case (short) 21589:
                            // The field needs at least the flag byte. Bits 1, 2 and 4 mark
                            // modified, access and created times. Each is a 4-byte little-endian
                            // value, read in that order.
                            if (dataSize >= 1) {
                                ByteSource source = (ByteSource) this.receiver;
                                byte readByte = source.readByte();
                                boolean hasModified = (readByte & 1) == 1;
                                boolean hasAccess = (readByte & 2) == 2;
                                boolean hasCreated = (readByte & 4) == 4;
                                // Sizes are checked before anything is read, so a short field
                                // throws without setting any holder. Example: size 9 with bits 1
                                // and 2 leaves 9 - 1 - 4 - 4 = 0. Size 5 with all three bits
                                // leaves -8 and throws.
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
                                        // The 4-byte value is widened to long before the multiply
                                        // by 1000, so it cannot overflow int. A value of 10
                                        // becomes 10000.
                                        Long modifiedMillis = source.readIntLe() * 1000L;
                                        ((AccountEvent) this.notesState).element = modifiedMillis;
                                    }
                                    if (hasAccess) {
                                        Long accessMillis = source.readIntLe() * 1000L;
                                        ((AccountEvent) this.contextHolder).element = accessMillis;
                                    }
                                    if (hasCreated) {
                                        Long createdMillis = source.readIntLe() * 1000L;
                                        ((AccountEvent) this.localeHolder).element = createdMillis;
                                    }
                                } else {
                                    throw new IOException("bad zip: extended timestamp extra too short");
                                }
                            } else {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            break;
                        default:
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Composer composer = (Composer) obj;
                    // Skips the whole body when the change bits say nothing changed and the
                    // composer allows skipping.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ConstraintScope scope = (ConstraintScope) this.receiver;
                        scope.getClass();
                        // Resetting first makes the refs below start from a cleared scope every
                        // time this body runs.
                        scope.reset();
                        composer.startReplaceGroup(-1376886173);
                        ConstraintScope refs = (ConstraintScope) scope.createRefs().scope;
                        LayoutRef iconRef = refs.createRef();
                        LayoutRef dateRef = refs.createRef();
                        LayoutRef notesRef = refs.createRef();
                        LayoutRef countdownRef = refs.createRef();
                        FillModifierCompanion modifier = FillModifierCompanion.instance;
                        composer.startReplaceGroup(-1014244599);
                        // Each constraint block is remembered and rebuilt only when the ref it
                        // anchors to changes. The icon anchors to dateRef, the date to iconRef,
                        // the notes to dateRef and the countdown to notesRef.
                        boolean iconChanged = composer.changed(dateRef);
                        Object iconConstraints = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.marker;
                        if (iconChanged || iconConstraints == empty) {
                            iconConstraints = new ConstraintLambda(dateRef, 7);
                            composer.updateRememberedValue(iconConstraints);
                        }
                        DismissCallback iconBlock = (DismissCallback) iconConstraints;
                        composer.end(false);
                        RestoreCoroutine iconModifier = ConstraintScope.constrainAs(modifier, iconRef, iconBlock);
                        CalendarNotes2 calendarNotes = (CalendarNotes2) this.notesState;
                        // The reminder icon needs reminders enabled and supported, and the note's
                        // calendar must be after the latest possible reminder. Otherwise the
                        // default icon is used.
                        VectorIcon icon = (calendarNotes.isReminderEnabled() && calendarNotes.isReminderFunctionSupported() && calendarNotes.getCalendar().after(calendarNotes.getLatestReminderPossible())) ? ReminderIcons.reminderIcon() : StringUtils.defaultIcon();
                        composer.startReplaceGroup(-1014224675);
                        // The tint ignores whether reminders are enabled. When reminders are not
                        // supported, or the date is not after the latest reminder, the tint stays
                        // unspecified.
                        long tint = (calendarNotes.isReminderFunctionSupported() && calendarNotes.getCalendar().after(calendarNotes.getLatestReminderPossible())) ? ((d0_2) composer.consume(f0_2.a)).q : ColorValues.unspecified;
                        composer.end(false);
                        x0_2.b(icon, null, iconModifier, tint, composer, 48, 0);
                        composer.startReplaceGroup(-1014211041);
                        boolean dateChanged = composer.changed(iconRef);
                        Object dateConstraints = composer.rememberedValue();
                        if (dateChanged || dateConstraints == empty) {
                            dateConstraints = new ConstraintLambda(iconRef, 8);
                            composer.updateRememberedValue(dateConstraints);
                        }
                        DismissCallback dateBlock = (DismissCallback) dateConstraints;
                        composer.end(false);
                        RestoreCoroutine dateModifier = ConstraintScope.constrainAs(modifier, dateRef, dateBlock);
                        Calendar calendar = calendarNotes.getCalendar();
                        // Throws if the note has no calendar, before any date text is built.
                        Intrinsics.checkNotNullExpressionValue(calendar, "getCalendar(...)");
                        // The date uses the context and locale passed in. The countdown below
                        // reads its context from the composition instead.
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
                        DismissCallback notesBlock = (DismissCallback) notesConstraints;
                        composer.end(false);
                        RestoreCoroutine notesModifier = ConstraintScope.constrainAs(modifier, notesRef, notesBlock);
                        String notes = calendarNotes.getNotes();
                        TextStyling notesStyle = TextStyling.copy((TextStyling) composer.consume(Z2_2.a), LocaleHelper.colorResource(2131100853, composer), StateCollector.sp(14), null, null, 0L, 0, StateCollector.sp(18), null, null, 16646140);
                        // A null notes string throws here rather than rendering as empty.
                        Intrinsics.checkNotNull(notes);
                        Z2_2.b(notes, notesModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, notesStyle, composer, 0, 3120, 55292);
                        composer.startReplaceGroup(-1014168989);
                        boolean countdownChanged = composer.changed(notesRef);
                        Object countdownConstraints = composer.rememberedValue();
                        if (countdownChanged || countdownConstraints == empty) {
                            countdownConstraints = new ConstraintLambda(notesRef, 10);
                            composer.updateRememberedValue(countdownConstraints);
                        }
                        DismissCallback countdownBlock = (DismissCallback) countdownConstraints;
                        composer.end(false);
                        RestoreCoroutine countdownModifier = ConstraintScope.constrainAs(modifier, countdownRef, countdownBlock);
                        String countdownText = calendarNotes.getCountdownText((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
                        long countdownFontSize = StateCollector.sp(12);
                        long countdownColor = LocaleHelper.colorResource(2131100855, composer);
                        Intrinsics.checkNotNull(countdownText);
                        Z2_2.b(countdownText, countdownModifier, countdownColor, countdownFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                        // Closes the group opened before the refs were created. Every
                        // startReplaceGroup in this case needs a matching end.
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 2 picks the button from the add state. Loading and error each show
                        // a button with their own content. Idle and any other state show nothing.
                        CalendarNotesAddStatus loading = CalendarNotesAddStatus.loading;
                        CalendarNotesAddState calendarnotesaddstate = (CalendarNotesAddState) this.receiver;
                        // Loading is matched by equality, before the ErrorState type check.
                        boolean isLoading = Intrinsics.areEqual(calendarnotesaddstate, loading);
                        BirthdayEditViewModel stateHolder = (BirthdayEditViewModel) this.localeHolder;
                        NoArgCallback callback = (NoArgCallback) this.contextHolder;
                        CoroutineScope scope = (CoroutineScope) this.notesState;
                        if (isLoading) {
                            composer.startReplaceGroup(-163986312);
                            P0_2.k(new ButtonLambda(scope, callback, stateHolder, 1), null, false, null, null, null, null, null, null, NotesComposableCache.loadingButtonContent, composer, 805306368, 510);
                            composer.end(false);
                        } else if (calendarnotesaddstate instanceof ErrorState) {
                            composer.startReplaceGroup(-163576740);
                            P0_2.k(new ButtonLambda(scope, callback, stateHolder, 2), null, false, null, null, null, null, null, null, NotesComposableCache.errorButtonContent, composer, 805306368, 510);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.idle)) {
                            // Empty groups keep each branch a distinct group, so switching state
                            // replaces the content instead of reusing it.
                            composer.startReplaceGroup(-163183815);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-163168005);
                            composer.end(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 3 shows the error text, nothing, or a loading indicator depending
                        // on the state. It then starts two effects, and these run for every state.
                        CalendarNotesAddState calendarnotesaddstate = (CalendarNotesAddState) this.receiver;
                        if (calendarnotesaddstate instanceof ErrorState) {
                            composer.startReplaceGroup(-162782210);
                            AlertDialogKt.errorText(null, ((ErrorState) calendarnotesaddstate).error, composer, 0, 1);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.idle)) {
                            composer.startReplaceGroup(-162606471);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(calendarnotesaddstate, CalendarNotesAddStatus.loading)) {
                            composer.startReplaceGroup(-160413469);
                            AlertDialogKt.loadingIndicator(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(FillModifierCompanion.instance, 1.0f)), 0.0f, 64, 0.0f, 32, 5), composer, 6, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-159945989);
                            composer.end(false);
                        }
                        SoftwareKeyboard keyboard = (SoftwareKeyboard) composer.consume(PlatformLocals.softwareKeyboard);
                        composer.startReplaceGroup(-974987453);
                        boolean keyboardChanged = composer.changed(keyboard);
                        Object collectJob = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.marker;
                        DialogDismisser dismisser = (DialogDismisser) this.notesState;
                        // The collecting job is rebuilt only when the keyboard changes. The effect
                        // is keyed on the keyboard too, so a new keyboard restarts it.
                        if (keyboardChanged || collectJob == empty) {
                            collectJob = new CollectFlowJob(keyboard, dismisser, null);
                            composer.updateRememberedValue(collectJob);
                        }
                        SuspendFunction2 suspendfunction2 = (SuspendFunction2) collectJob;
                        composer.end(false);
                        ComposerKt.launchedEffect(suspendfunction2, composer, keyboard);
                        composer.startReplaceGroup(-974969450);
                        PlatformController controller = (PlatformController) this.localeHolder;
                        boolean controllerChanged = composer.changed(controller);
                        Object runner = composer.rememberedValue();
                        BirthdayEditViewModel stateHolder = (BirthdayEditViewModel) this.contextHolder;
                        // The runner is rebuilt when the controller changes, but its effect is
                        // keyed on the state holder and the dismisser.
                        if (controllerChanged || runner == empty) {
                            runner = new ConditionalRunner(stateHolder, dismisser, controller, null);
                            composer.updateRememberedValue(runner);
                        }
                        SuspendFunction2 suspendfunction22 = (SuspendFunction2) runner;
                        composer.end(false);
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
                        // Only the enabled and available states show the action button.
                        // In-progress, hidden and unknown states render nothing.
                        if (actionState instanceof ActionEnabled ? true : Intrinsics.areEqual(actionState, ActionStates.available)) {
                            composer.startReplaceGroup(1795415175);
                            P0_2.k(new ButtonLambda((CoroutineScope) this.notesState, (NoArgCallback) this.contextHolder, (BirthdayEditViewModel) this.localeHolder, 3), null, false, null, null, null, null, null, null, NotesComposableCache.actionButtonContent, composer, 805306368, 510);
                            composer.end(false);
                        } else if (actionState instanceof ActionInProgress) {
                            composer.startReplaceGroup(1795807542);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(actionState, ActionStates.hidden)) {
                            composer.startReplaceGroup(1796270248);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1796286058);
                            composer.end(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        DismissCallback callback;
                        // Both slot lambdas share the same dismiss callback.
                        Z1_2.b(null, ComposableLambdas.composableLambda(-2021114437, new PairArgLambda(18, (NoArgCallback) this.receiver, callback = (DismissCallback) this.notesState), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(-927976506, new MenuLambda(5, (AccountState) this.contextHolder, callback, (Context) this.localeHolder), composer), composer, 805306416, 509);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NoArgCallback callback;
                        // The same callback goes to both slot lambdas.
                        Z1_2.b(null, ComposableLambdas.composableLambda(642819899, new SingleArgLambda(6, callback = (NoArgCallback) this.receiver), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.composableLambda(1913872966, new ContentLambda((String) this.notesState, callback, (BirthdayEditViewModel) this.contextHolder, (NoArgCallback) this.localeHolder, 4), composer), composer, 805306416, 509);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Colors are taken from the app theme on every run.
                        a3_2 colors = P0_2.y(AppTheme.colors(composer), composer);
                        androidx.compose.material3.J_2.b(ComposableLambdas.composableLambda(1703313470, new TitleLambda((String) this.receiver, 1), composer), null, ComposableLambdas.composableLambda(1949121344, new TripleArgLambda((VectorIcon) this.notesState, (NoArgCallback) this.contextHolder, (String) this.localeHolder, 11), composer), null, null, colors, composer, 390, 90);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    Composer composer = (Composer) obj;
                    // This case masks the change bits with 3, not 11.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillModifierCompanion modifier = FillModifierCompanion.instance;
                        // Fills the remaining space with weight 1. Start padding is added only
                        // when the notesState slot is non-null, and end padding only when the
                        // contextHolder slot is non-null; otherwise each is 0.
                        RestoreCoroutine paddedModifier = androidx.compose.foundation.layout.a_2.o(((WeightScope) this.receiver).weight(modifier, 1.0f, true), (SuspendFunction2) this.notesState != null ? S0_2.b : 0.0f, 0.0f, (SuspendFunction2) this.contextHolder != null ? S0_2.b : 0.0f, 0.0f, 10);
                        composer.startReplaceableGroup(733328855);
                        BoxMeasureRules measureRules = BoxLayout.rememberMeasurePolicy(Alignments.topStart, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        ComposableLambda materializer = LayoutMaterializer.materializerOf(paddedModifier);
                        // A UI node can only be emitted with the compose node applier. Any other
                        // applier ends here.
                        if (!(composer.applier instanceof ComposeNodeApplier)) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new node is created while inserting; otherwise the existing node is
                        // reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measureRules);
                        ComposerKt.setNodeProperty(NodeSetters.setLocalMap, composer, localMap);
                        NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, which avoids a redundant write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            MessageFormatter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        StringFormatUtil.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
                        Integer integer = 0;
                        ((SuspendFunction2) this.localeHolder).invoke(composer, integer);
                        // end(true) closes the reusable node. The other ends close the groups
                        // opened around it, so any start added here needs a matching end, in
                        // reverse order.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Integer integer = 0;
                        ComposableLambda listContent = ComposableLambdas.composableLambda(-1173452698, new ListLambda((DismissCallback) this.notesState, (IndexCallback) this.contextHolder, (State) this.localeHolder, 1), composer);
                        ((GroupContent) this.receiver).render(integer, listContent, composer, 566);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The default case fades content in or out for one target state of the
                        // transition.
                        SpecLambda specLambda = new SpecLambda((ErrorMessages) this.notesState, 19);
                        TwoWayConverter converter = Converters.floatConverter;
                        Transition transition = (Transition) this.receiver;
                        Object currentState = transition.transitionState.getCurrentState();
                        composer.startReplaceGroup(-438678252);
                        Object target = this.contextHolder;
                        // The value is 1 when the state equals the target and 0 otherwise. So
                        // going from the target to another state animates 1 to 0, and the reverse
                        // animates 0 to 1.
                        float initial = Intrinsics.areEqual(currentState, target) ? 1.0f : 0.0f;
                        composer.end(false);
                        Float initialValue = initial;
                        Object targetState = transition.targetStateHolder.getValue();
                        composer.startReplaceGroup(-438678252);
                        float targetValue = Intrinsics.areEqual(targetState, target) ? 1.0f : 0.0f;
                        composer.end(false);
                        TransitionAnimationState animation = TransitionAnimations.animateValue(transition, initialValue, targetValue, (ErrorMessages) specLambda.invoke(transition.segment(), composer, 0), converter, composer, 0);
                        FillModifierCompanion modifier = FillModifierCompanion.instance;
                        // The layer block is remembered per animation, so the modifier keeps the
                        // same lambda between runs.
                        boolean animationChanged = composer.changed(animation);
                        Object layerBlock = composer.rememberedValue();
                        if (animationChanged || layerBlock == ComposerEmpty.marker) {
                            layerBlock = new LayerLambda(animation, 5);
                            composer.updateRememberedValue(layerBlock);
                        }
                        RestoreCoroutine layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, (DismissCallback) layerBlock);
                        MeasureRules measureRules = BoxLayout.measurePolicy(Alignments.topStart, false);
                        int keyHash = composer.compoundKeyHash;
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        RestoreCoroutine materializedModifier = ModifierMaterializer.materialize(composer, layerModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        if (!(composer.applier instanceof ComposeNodeApplier)) {
                            ComposerKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeProperty(NodeSetters.setMeasurePolicy, composer, measureRules);
                        ComposerKt.setNodeProperty(NodeSetters.setLocalMap, composer, localMap);
                        NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                            MessageFormatter.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        // Unlike case 8, the modifier is set on the node directly. Only end(true)
                        // closes the node, since no groups were left open around it.
                        ComposerKt.setNodeProperty(NodeSetters.setModifier, composer, materializedModifier);
                        Integer integer = 0;
                        ((IndexCallback) this.localeHolder).invoke(target, composer, integer);
                        composer.end(true);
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
     * General form. It stores the four values as given, for the case named by caseIndex.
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
     * Builds case 1. Here receiver is the constraint scope and notesState the notes, while the
     * context and locale format the date.
     */
    public NotesContentLambda(ConstraintScope scope, NoArgCallback callback, CalendarNotes2 notes, Context context, Locale locale) {
        super(2);
        this.caseIndex = 1;
        this.receiver = scope;
        this.notesState = notes;
        this.contextHolder = context;
        this.localeHolder = locale;
    }

    /**
     * The cast is unchecked after erasure, so the throwable is rethrown as is. The return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
