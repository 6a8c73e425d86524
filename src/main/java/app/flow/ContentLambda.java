/*
 * Builds a text field's composable content as a two-argument lambda called with a Composer and an
 * int of changed flags. Each call that is not skipped stacks several modifiers in order: one
 * derived from the view model's padding value and a SelectionLambda, a left or right selection
 * handle chosen from textState's handle state, the start, end and cursor handle modifiers, and the
 * bottom modifier. The result is combined with relocationModifier. It is then passed on together
 * with a remembered ContentLambdaInner built from the editor, state, flags, IME callback, request,
 * text style, density and selection end. textState.lastSelection carries state from one call to
 * the next.
 */
package app.flow;

import app.dispatch.DispatchLambda;
import app.ads.flow.AdsFlowLambda;
import kotlin.NoWhenBranchMatchedException;

public final class ContentLambda extends runtime.LambdaBase implements functions.Function2 {
    public final ViewModelState state;
    public final T0.I_2 textDelegate;
    /**
     * selectionStart and selectionEnd feed SelectionLambda, and selectionEnd is also handed to
     * ContentLambdaInner.
     */
    public final int selectionStart;
    public final int selectionEnd;
    /**
     * Its lastSelection field is read and overwritten on every call that is not skipped, so it
     * holds the previous call's packed selection.
     */
    public final FloatAnimationState textState;
    public final textinput.TextEditRequest selection;
    public final V8.a_2 viewConfiguration;
    public final modifier.Modifier startHandle;
    public final modifier.Modifier endHandle;
    public final modifier.Modifier cursorHandle;
    public final modifier.Modifier bottomModifier;
    public final relocate.RelocationModifier relocationModifier;
    public final textediting.EditorState editor;
    public final boolean readOnly;
    public final boolean singleLine;
    public final functions.DismissCallback onImeAction;
    public final textinput.TextSelectionState textStyle;
    public final h1.b_2 density;

    public ContentLambda(ViewModelState state, T0.I_2 textDelegate, int selectionStart, int selectionEnd,
            FloatAnimationState textState, textinput.TextEditRequest selection, V8.a_2 viewConfiguration,
            modifier.Modifier startHandle, modifier.Modifier endHandle, modifier.Modifier cursorHandle,
            modifier.Modifier bottomModifier, relocate.RelocationModifier relocationModifier,
            textediting.EditorState editor, boolean readOnly, boolean singleLine,
            functions.DismissCallback onImeAction, textinput.TextSelectionState textStyle, h1.b_2 density) {
        // The arity 2 given to the base matches the two arguments that invoke takes.
        super(2);
        this.state = state;
        this.textDelegate = textDelegate;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.textState = textState;
        this.selection = selection;
        this.viewConfiguration = viewConfiguration;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.cursorHandle = cursorHandle;
        this.bottomModifier = bottomModifier;
        this.relocationModifier = relocationModifier;
        this.editor = editor;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onImeAction = onImeAction;
        this.textStyle = textStyle;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        composition.Composer composer = (composition.Composer) composerObj;
        // The whole body is skipped through composer.X() only when the low two bits of
        // changedFlags equal 2 and composer.H() returns true. For example, flags 6 (binary 110)
        // have low bits 2 and may skip, while flags 3 never do.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.H()) {
            composer.X();
        } else {
            modifier.FillModifierCompanion fillCompanion = modifier.FillModifierCompanion.INSTANCE;
            ViewModelState vm = state;
            modifier.Modifier padded = androidx.compose.foundation.layout.c_2.i(fillCompanion, ((h1.e_2) vm.padding.getValue()).a, 0.0F, 2);
            int selStart = selectionStart;
            int selEnd = this.selectionEnd;
            T0.I_2 delegate = textDelegate;
            modifier.Modifier selectionModifier = modifier.ModifierFactory.composed(padded, new SelectionLambda(selStart, selEnd, delegate));
            // A new DispatchLambda(vm, 13) is created and stored with n0 only when composer.h(vm)
            // is true or S() returns ComposerEmpty.EMPTY. Otherwise the object from the earlier
            // pass is reused as the callback given to either selection handle.
            boolean changedState = composer.h(vm);
            Object existing = composer.S();
            if (changedState || existing == composition.ComposerEmpty.EMPTY) {
                existing = new DispatchLambda(vm, 13);
                composer.n0(existing);
            }
            functions.NoArgCallback callback = (functions.NoArgCallback) existing;
            FloatAnimationState fa = textState;
            handles.ComposeState mode = (handles.ComposeState) fa.handleState.getValue();
            textinput.TextEditRequest request = selection;
            long packed = request.selection;
            int spacing = textlayout.TextLayoutUtils.SPACING;
            // request.selection packs two ints into one long, with the high half first. The handle
            // position is that high half unless it equals lastSelection's high half; then the low
            // half is used, and if that also matches, TextLayoutUtils.maxOf(packed) is used. For
            // example, last (3,7) and new (3,9) give 9, while new (5,9) gives 5.
            int start = (int) (packed >> 32);
            long lastPacked = fa.lastSelection;
            if (start == (int) (lastPacked >> 32)) {
                start = (int) (packed & 0xffffffffL);
                if (start == (int) (lastPacked & 0xffffffffL)) {
                    start = textlayout.TextLayoutUtils.maxOf(packed);
                }
            }
            // This is saved only after the comparison, so the next call compares against this
            // call's selection; saving it earlier would make both halves always match.
            fa.lastSelection = request.selection;
            T0.f_2 range = request.text;
            textinput.SelectionRequest selectionRequest = TextSelectionUtils.toSelectionRequest(viewConfiguration, range);
            // Ordinal 0 of the handle state picks LeftSelectionHandle and 1 picks
            // RightSelectionHandle. Any further constant throws NoWhenBranchMatchedException, so a
            // new state value needs its own branch here.
            int ordinal = mode.ordinal();
            modifier.Modifier handleModifier;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                handleModifier = new RightSelectionHandle(fa, start, selectionRequest, callback);
            } else {
                handleModifier = new LeftSelectionHandle(fa, start, selectionRequest, callback);
            }
            // Order matters here. The wrapped selection modifier comes first, then the chosen
            // handle, startHandle and endHandle. That group is composed with
            // AdsFlowLambda(delegate, 10) before cursorHandle and bottomModifier are appended and
            // relocationModifier is applied to the result.
            modifier.Modifier relocated = androidx.compose.foundation.relocation.a_2.a(
                    modifier.ModifierFactory.composed(textutil.StringUtils.wrapModifier(selectionModifier).h(handleModifier).h(this.startHandle).h(this.endHandle),
                            new AdsFlowLambda(delegate, 10)).h(cursorHandle).h(bottomModifier), relocationModifier);
            h1.b_2 densityValue = density;
            int selEnd2 = this.selectionEnd;
            textediting.EditorState editorLocal = editor;
            ViewModelState stateLocal = state;
            boolean readOnlyLocal = readOnly;
            boolean singleLineLocal = singleLine;
            functions.DismissCallback imeLocal = onImeAction;
            textinput.TextEditRequest requestLocal = selection;
            textinput.TextSelectionState textStyleLocal = textStyle;
            // Fields are copied to locals and captured by a ContentLambdaInner, which goes through
            // ComposableLambdas.rememberLambda with the composer before being passed on with the
            // finished modifier.
            android.support.v4.media.a_2.h(relocated, lambdas.ComposableLambdas.rememberLambda(-363167407,
                    new ContentLambdaInner(editorLocal, stateLocal, readOnlyLocal, singleLineLocal, imeLocal,
                            requestLocal, textStyleLocal, densityValue, selEnd2), composer), composer, 48, 0);
        }
        return base.Unit.a;
    }
}
