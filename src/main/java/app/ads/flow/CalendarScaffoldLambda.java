/*
 * Packs five three-argument lambda bodies into one class, selected by kind. Kind 0 is the body of
 * a padded layout and renders the holiday content through CalendarContentLambda. Kind 1 draws a
 * labelled item whose label must not be blank. Kind 2 handles a selection change from start and
 * end offsets and returns whether it took effect, and kind 3 draws the notes sticky header. Any
 * other kind builds a reorder modifier from drag, move and graphics-layer parts. The payload
 * fields hold different types per kind, and each branch casts them back to what its constructor
 * stored.
 */
package app.ads.flow;

import androidx.compose.runtime.State;

import androidx.compose.material3.i2_2;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import notes.CalendarNotesComposables;

public final class CalendarScaffoldLambda extends Lambda implements Function3 {
    /**
     * Fixed to 0, 1 or 3 by the typed constructors, or to any value by the generic one; values
     * outside 0 to 3 reach the default branch.
     */
    public final int kind;

    public final Object $messagesFlow;

    public final boolean $snackbarEnabled;

    public final Object $snackbarModifier;

    public final Object $snackbarPayload;

    public final Object $snackbarResult;

    public CalendarScaffoldLambda(
            Ld.h_2 messagesFlow,
            boolean snackbarEnabled,
            androidx.compose.ui.Modifier snackbarModifier,
            Function3 snackbarPayload,
            Function0 snackbarResult
    ) {
        super(3);
        kind = 1;
        $messagesFlow = messagesFlow;
        $snackbarEnabled = snackbarEnabled;
        $snackbarModifier = snackbarModifier;
        $snackbarPayload = snackbarPayload;
        $snackbarResult = snackbarResult;
    }

    /**
     * Kind 3: notes in $messagesFlow, click handler in $snackbarResult, locale in
     * $snackbarModifier, header text in $snackbarPayload and the flag in $snackbarEnabled.
     */
    public CalendarScaffoldLambda(CalendarNotes2 notes, Function2 onClick, Locale locale, String text, boolean flag) {
        super(3);
        kind = 3;
        $messagesFlow = notes;
        $snackbarResult = onClick;
        $snackbarModifier = locale;
        $snackbarPayload = text;
        $snackbarEnabled = flag;
    }

    /**
     * Generic form: the caller picks kind, and the last three objects land in $snackbarResult,
     * $snackbarModifier and $snackbarPayload, in that order. Kind 2 reads them as text field
     * value, selection manager and N.d0_2; the default branch reads them as drag key, drag handler
     * and move handler.
     */
    public CalendarScaffoldLambda(Object first, boolean flag, Object second, Object third, Object fourth, int kind) {
        super(3);
        this.kind = kind;
        $messagesFlow = first;
        $snackbarEnabled = flag;
        $snackbarResult = second;
        $snackbarModifier = third;
        $snackbarPayload = fourth;
    }

    /**
     * Kind 0: view model in $messagesFlow, dismiss callback in $snackbarResult, UI state in
     * $snackbarModifier and pager state in $snackbarPayload.
     */
    public CalendarScaffoldLambda(
            boolean isFullScreen,
            HolidayViewModel viewModel,
            Function0 onDismiss,
            State uiState,
            State pagerState
    ) {
        super(3);
        kind = 0;
        $snackbarEnabled = isFullScreen;
        $messagesFlow = viewModel;
        $snackbarResult = onDismiss;
        $snackbarModifier = uiState;
        $snackbarPayload = pagerState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Flag value added when an argument is reported unchanged, as against 4 when it changed.
        int unchangedFlag = 2;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        boolean enabled = this.$snackbarEnabled;
        Unit unit = Unit.INSTANCE;
        // Result of kind 2 and an input of the default branch; it starts true, and only kind 2
        // sets it to false.
        boolean handled = true;
        Object snackbarPayload = this.$snackbarPayload;
        Object snackbarResult = this.$snackbarResult;
        Object snackbarModifier = this.$snackbarModifier;
        Object messagesFlow = this.$messagesFlow;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = ((Number) p3).intValue();
                // If the caller left the padding bits open, they are filled from
                // composer.changed(innerPadding): 4 when it changed, 2 when not. The body is
                // skipped only when the masked word equals 18 and the composer allows skipping.
                if ((((($changed & 0xe) == 0) ? $changed | ($composer.changed(innerPadding) ? 4 : unchangedFlag) : $changed) & 0x5b) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, innerPadding);
                    // The background color is looked up from a resource id through S3.g_2.q.
                    long backgroundColor = S3.g_2.q(2131099687, $composer);
                    State uiState = (State) snackbarModifier;
                    State pagerState = (State) snackbarPayload;
                    boolean isFullScreen = this.$snackbarEnabled;
                    HolidayViewModel viewModel = (HolidayViewModel) messagesFlow;
                    Function0 onDismiss = (Function0) snackbarResult;
                    // The content slot is a CalendarContentLambda of kind 0, so the UI and pager
                    // states are still unread State holders at this point.
                    i2_2.a(paddedModifier, null, backgroundColor, 0L, 0.0F, 0.0F, null,
                            h0.b_2.d(277486625, new CalendarContentLambda(isFullScreen, viewModel, onDismiss, uiState, pagerState), $composer), $composer, 12582912, 122);
                }
                return unit;
            }
            case 1: {
                C.c_2 text = (C.c_2) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = ((Number) p3).intValue();
                // Same fill-in as in kind 0, here for the text argument under the 6 mask.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(text) ? 4 : unchangedFlag;
                }
                if (($changed & 0x13) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Integer $unused = 0;
                    // The label comes from calling the stored Function2 with the composer and 0.
                    String text2 = (String) ((Function2) messagesFlow).invoke($composer, $unused);
                    // A label that is empty or only whitespace throws IllegalStateException before
                    // anything is drawn; for example, "  " fails and " a" passes.
                    if (!!StringsKt.isBlank(text2)) {
                        String fail = "Label must not be blank".toString();
                        throw new IllegalStateException(fail);
                    }
                    Function3 index = (Function3) snackbarPayload;
                    Function0 callback = (Function0) snackbarResult;
                    // The changed word is shifted into the third argument's position; for example,
                    // 4 << 6 & 0x380 gives 256.
                    C.s_2.b(text2, this.$snackbarEnabled, text, (androidx.compose.ui.Modifier) snackbarModifier, index, callback, $composer, $changed << 6 & 0x380, 0);
                }
                return unit;
            }
            case 2: {
                int start = ((Number) p1).intValue();
                int end = ((Number) p2).intValue();
                boolean isOriginalOffset = (Boolean) p3;
                androidx.compose.ui.text.input.OffsetMapping offsetMapping = (androidx.compose.ui.text.input.OffsetMapping) messagesFlow;
                // Offsets given in transformed coordinates are mapped back through the
                // OffsetMapping, so all checks below work on the original text.
                if (!isOriginalOffset) {
                    start = offsetMapping.transformedToOriginal(start);
                }
                if (!isOriginalOffset) {
                    end = offsetMapping.transformedToOriginal(end);
                }
                // When disabled, nothing changes and false is returned.
                if (enabled) {
                    androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) snackbarResult;
                    long selection = Z0.TextInputKt.getB(value);
                    int emptyRange = 0;
                    // The current selection is packed into one long, with start in the high 32
                    // bits and end in the low 32; an unchanged range returns false without
                    // touching the selection manager.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        N.Q_2 noHandle = N.Q_2.None;
                        R.H_2 selectionManager = (R.H_2) snackbarModifier;
                        // A range that starts below 0 or ends past the text length calls t(false)
                        // and r(None) on the selection manager and returns false.
                        if (min >= 0) {
                            int max = Math.max(start, end);
                            androidx.compose.ui.text.AnnotatedString annotatedText = Z0.TextInputKt.getA(value);
                            if (max <= annotatedText.getText().length()) {
                                // Only a non-empty range from transformed offsets calls h(true);
                                // an original-offset or collapsed range calls t(false) and r(None)
                                // instead.
                                if (!isOriginalOffset && start != end) {
                                    selectionManager.h(true);
                                } else {
                                    selectionManager.t(false);
                                    selectionManager.r(noHandle);
                                }
                                N.B_2 onValueChange = ((N.d0_2) snackbarPayload).t;
                                long range = Eg.a_2.m(start, end);
                                // The new value keeps the annotated text and carries the new
                                // range. For example, with an identity mapping, selection 3..3,
                                // start 2 and end 5 in a 10-character text pass every check:
                                // h(true) is called, the value gets range 2..5 and true is
                                // returned.
                                onValueChange.invoke(Z0.TextInputKt.textFieldValue(annotatedText, range, null));
                            } else {
                                selectionManager.t(false);
                                selectionManager.r(noHandle);
                                handled = false;
                            }
                        } else {
                            selectionManager.t(false);
                            selectionManager.r(noHandle);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = ((Number) p3).intValue();
                // p1 is not used, and skipping follows the 0x51 mask on the changed word.
                if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Locale locale = (Locale) snackbarModifier;
                    String headerText = (String) snackbarPayload;
                    // The trailing 520 is the fixed changed word for this call.
                    CalendarNotesComposables.NotesStickyHeader((CalendarNotes2) messagesFlow, (Function2) snackbarResult, locale, headerText, this.$snackbarEnabled, $composer, 520);
                }
                return unit;
            }
            default: {
                androidx.compose.ui.Modifier composedModifier = (androidx.compose.ui.Modifier) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                // Four groups open in this branch and four close, the last just before returning;
                // an early return inside would leave them unbalanced.
                $composer.startReplaceableGroup(1121672463);
                $composer.startReplaceableGroup(773894976);
                $composer.startReplaceableGroup(-492369756);
                Object remembered = $composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // The remembered holder is reused when present; only an empty slot leads to a new
                // one built from Z.c_2.F.
                Object scopeHolder = remembered == empty ? com.google.android.gms.internal.firebase_auth_api.a_2.m(Z.c_2.F($composer), $composer) : remembered;
                $composer.endReplaceableGroup();
                kotlinx.coroutines.CoroutineScope coroutineScope = ((Z.w_2) scopeHolder).a;
                $composer.endReplaceableGroup();
                $composer.startReplaceableGroup(-492369756);
                Object rememberedState = $composer.rememberedValue();
                // On first composition the state is created by Z.c_2.U from ub.q_2.Min and Z.P_2.f
                // and stored, so later compositions get the same instance.
                if (rememberedState == empty) {
                    rememberedState = Z.c_2.U(ub.q_2.Min, Z.P_2.f);
                    $composer.updateRememberedValue(rememberedState);
                }
                $composer.endReplaceableGroup();
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) rememberedState;
                ub.i_2 reorderState = (ub.i_2) messagesFlow;
                // dragging is 1 when reorderState.d is set and reorderState.c is not.
                int dragging = reorderState.d && !reorderState.c ? 1 : 0;
                // clip is true when enabled or dragging; it is false only when both are false.
                boolean clip = !enabled && dragging == 0 ? false : handled;
                Function3 onDrag = (Function3) snackbarModifier;
                // The drag and move modifiers both key on the same stored object and share the
                // remembered coroutine scope.
                androidx.compose.ui.Modifier dragModifier = E0.y_2.a(modifier, snackbarResult, new ub.h_2(reorderState, onDrag, coroutineScope, null));
                ub.i_2 reorderState1 = (ub.i_2) messagesFlow;
                Function1 onMove = (Function1) snackbarPayload;
                androidx.compose.ui.Modifier moveModifier = E0.y_2.a(modifier, snackbarResult, new ub.d_2(reorderState1, coroutineScope, onMove, state, null));
                androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, new ub.a_2(reorderState, 0));
                // Order matters: the incoming modifier comes first, then Ig.d_2.e0 when clip is
                // set, then the move, drag and graphics-layer modifiers.
                androidx.compose.ui.Modifier combined = composedModifier.then((clip ? Ig.d_2.e0(modifier) : modifier).then(moveModifier).then(dragModifier).then(layerModifier));
                $composer.endReplaceableGroup();
                return combined;
            }
        }
    }
}
