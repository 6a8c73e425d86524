/*
 * A single no-argument action type whose caseIndex selects one of three behaviours, each reading
 * the six untyped captured objects with its own casts. Case 0 finishes editing a note: it launches
 * a coroutine that clears a Boolean state, then calls a no-argument callback if the text is
 * unchanged, or otherwise passes the note, the new text and the index to a three-argument
 * callback. Case 1 copies new values into a holder object and reacts when its registry or key
 * changed. The default case logs the focus flag; with non-empty text it passes an empty string to
 * a callback, and otherwise it searches the focus requester's nodes for a FocusTargetNode.
 */
package calendar.celldetail;

import app.calendar.notes.NoteEntry;
import androidx.compose.runtime.MutableState;
import app.calendar.logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class NotesActionLambda extends Lambda implements Function0 {
    /**
     * The meaning of every field depends on caseIndex; each case below states the casts it
     * applies.
     */
    public final Object editedText;
    public final Object focusState;
    public final Object notesState;
    public final Object onNoteAction;
    public final Object onSyncAction;
    public final Object scope;
    public final int caseIndex;

    /**
     * Arguments are stored in a different order from the parameters: obj goes to scope, obj2 to
     * notesState, obj3 to onSyncAction, obj4 to onNoteAction, obj5 to focusState and obj6 to
     * editedText.
     */
    public NotesActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        super(0);
        this.caseIndex = i;
        this.scope = obj;
        this.notesState = obj2;
        this.onSyncAction = obj3;
        this.onNoteAction = obj4;
        this.focusState = obj5;
        this.editedText = obj6;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The flag is cleared by a launched coroutine rather than set directly, so its
                // timing depends on the scope's dispatcher. The code below does not wait for it.
                ResetFlagSuspendLambda flagSuspendLambda = new ResetFlagSuspendLambda((MutableState) this.focusState, null);
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, flagSuspendLambda);
                NoteEntry noteEntry = (NoteEntry) this.notesState;
                // Compares the stored note text with the plain text of the edited TextFieldValue.
                // For example, stored "Milk" and edited "Milk" calls the no-argument callback,
                // while an edit to "Milk, eggs" sends that text together with the entry's index.
                if (noteEntry.note.getNotes().equals(((androidx.compose.ui.text.input.TextFieldValue) ((MutableState) this.editedText).getValue()).getAnnotatedString().getText())) {
                    ((Function0) this.onSyncAction).invoke();
                } else {
                    ((Function3) this.onNoteAction).invoke(noteEntry.note, ((androidx.compose.ui.text.input.TextFieldValue) ((MutableState) this.editedText).getValue()).getAnnotatedString().getText(), Integer.valueOf(noteEntry.index));
                }
                break;
            case 1:
                // Case 1 reinterprets the fields: scope is the holder, onSyncAction the new
                // registry, onNoteAction the new key, and notesState, focusState and editedText
                // are the values copied into holder fields a, d and e.
                i0.a_2 holder = (i0.a_2) this.scope;
                i0.i_2 registry = holder.b;
                Object obj = this.onSyncAction;
                boolean z = false;
                // The registry is compared by reference, and the key by value through
                // Intrinsics.areEqual, which also treats two nulls as equal.
                if (registry != obj) {
                    holder.b = (i0.i_2) obj;
                    z = true;
                }
                if (!Intrinsics.areEqual(holder.c, (String) this.onNoteAction)) {
                    holder.c = (String) this.onNoteAction;
                    z = true;
                }
                // These three holder fields are overwritten on every call, whether or not the
                // registry or key changed.
                holder.a = (i0.l_2) this.notesState;
                holder.d = this.focusState;
                holder.e = (Object[]) this.editedText;
                i0.h_2 entry = holder.f;
                // A changed registry or key drops the old entry and registers again
                if (entry != null && z) {
                    ((Gc.n_2) entry).n();
                    holder.f = null;
                    holder.a();
                }
                break;
            default:
                // In the default case, scope is the current text, onSyncAction a one-argument
                // callback, onNoteAction a second string, focusState and editedText Boolean
                // states, and notesState an object whose field a holds the requester nodes.
                Logger2.log("BackHandler isFocused: " + ((Boolean) ((MutableState) this.focusState).getValue()).booleanValue());
                // With non-empty text, the callback receives an empty string and the flag becomes
                // whether onNoteAction's string has any non-whitespace. For example, "  " gives
                // false and "a" gives true. The focus search is skipped in this branch.
                if (((String) this.scope).length() != 0) {
                    ((Function1) this.onSyncAction).invoke("");
                    Boolean valueOf = Boolean.valueOf(!kotlin.text.StringsKt.isBlank((String) this.onNoteAction));
                    ((MutableState) this.editedText).setValue(valueOf);
                    break;
                } else {
                    b0.d_2 requesterNodes = ((q0.o_2) this.notesState).a;
                    // When m() returns false, no search happens and an IllegalStateException is
                    // thrown with the multi-line hint text.
                    if (!requesterNodes.m()) {
                        throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                                .toString());
                    }
                    // Field c serves as the number of entries to visit, so only indices 0 to size
                    // - 1 are read. A count of zero ends the case without any search or error.
                    int size = requesterNodes.c;
                    if (size > 0) {
                        Object[] content = requesterNodes.a;
                        int index = 0;
                        // Visits each requester node, then its children, until a focus target accepts
                        search: do {
                            l0.q_2 requesterNode = (l0.q_2) (q0.p_2) content[index];
                            // The first pass walks the requester node's own chain. A
                            // FocusTargetNode is tested directly, while a K0.n_2 with the 0x400
                            // bit in c is opened up to its delegates.
                            l0.q_2 node = requesterNode.a_4;
                            b0.d_2 stack = null;
                            while (node != null) {
                                if (((Object) node) instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                    if (q0.d_2.l((androidx.compose.ui.focus.FocusTargetNode) (Object) node)) {
                                        // A true result from q0.d_2.l ends the whole search across
                                        // every requester node through the labelled break. The
                                        // same holds in the child pass below.
                                        break search;
                                    }
                                } else if ((node.c & 0x400) != 0 && node instanceof K0.n_2) {
                                    l0.q_2 delegate = ((K0.n_2) node).o;
                                    // Among delegates carrying the 0x400 bit, a single match is
                                    // followed in place without allocating. A second match moves
                                    // the current node, and every later match, onto a stack with
                                    // initial capacity 16.
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.f) {
                                        if ((delegate.c & 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new b0.d_2(new l0.q_2[16]);
                                                }
                                                if (node != null) {
                                                    stack.c(node);
                                                    node = null;
                                                }
                                                stack.c(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, the loop resumes on that delegate.
                                    // Otherwise node is reassigned from K0.f_2.f(stack), and the
                                    // loop ends once that result is null.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                node = K0.f_2.f(stack);
                            }
                            l0.q_2 self = requesterNode.a_4;
                            // The child pass requires the a_4 node to have m set; otherwise it
                            // throws instead of visiting anything.
                            if (!self.m) {
                                throw new IllegalStateException("visitChildren called on an unattached node".toString());
                            }
                            // Children are searched with branches used as an explicit stack,
                            // taking the entry at index c - 1 next. The pass starts from self.f,
                            // or from what K0.f_2.b adds when self.f is null.
                            b0.d_2 branches = new b0.d_2(new l0.q_2[16]);
                            l0.q_2 child = self.f;
                            if (child == null) {
                                K0.f_2.b(branches, self);
                            } else {
                                branches.c(child);
                            }
                            while (branches.m()) {
                                l0.q_2 branch = (l0.q_2) branches.o(branches.c - 1);
                                // When d lacks the 0x400 bit, the branch is not examined itself;
                                // it is passed with the stack to K0.f_2.b and the loop moves on.
                                if ((branch.d & 0x400) == 0) {
                                    K0.f_2.b(branches, branch);
                                    continue;
                                }
                                // Otherwise the sibling chain is scanned through f up to the first
                                // node whose c has the bit. That node gets the same delegate
                                // handling as in the first pass.
                                for (; branch != null; branch = branch.f) {
                                    if ((branch.c & 0x400) != 0) {
                                        b0.d_2 delegates = null;
                                        while (branch != null) {
                                            if (((Object) branch) instanceof androidx.compose.ui.focus.FocusTargetNode) {
                                                if (q0.d_2.l((androidx.compose.ui.focus.FocusTargetNode) (Object) branch)) {
                                                    break search;
                                                }
                                            } else if ((branch.c & 0x400) != 0 && branch instanceof K0.n_2) {
                                                l0.q_2 delegate = ((K0.n_2) branch).o;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            branch = delegate;
                                                        } else {
                                                            if (delegates == null) {
                                                                delegates = new b0.d_2(new l0.q_2[16]);
                                                            }
                                                            if (branch != null) {
                                                                delegates.c(branch);
                                                                branch = null;
                                                            }
                                                            delegates.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            branch = K0.f_2.f(delegates);
                                        }
                                        // Only the first node with the bit in each sibling chain
                                        // is processed before the stack is consulted again.
                                        break;
                                    }
                                }
                            }
                        } while (++index < size);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
