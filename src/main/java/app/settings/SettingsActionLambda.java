/*
 * Turns one Kotlin function reference into many no-argument actions. The constructor stores an id,
 * and invoke switches on it, casting the bound receiver to the type that case expects. Ids 0 to 16
 * act on a SettingsHolder, and most of them reach the host screen through its navigator field,
 * doing nothing while that field is null. Ids 17 to 22 swap state-flow values or start work on a
 * CalendarNotesViewModel, and 23 to 26 run a handler or a permission-gated action. Id 27 runs a
 * three-pass focus update over a transaction, every other id runs a focus callback, and each call
 * returns the same Unit value.
 */
package app.settings;

import app.calendar.data.CalendarRepository;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;

import app.actions.ActionHandler;

import app.calendar.cells.CalendarSettingsViewModel;

import app.calendar.actions.ActionLambda;
import app.calendar.actions.AlertDialogBuilder;

import com.velrobex.promoapp.PromoAppActivity;
import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigInitalisationException;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import app.config.OffsetMath;

import kotlinx.coroutines.flow.MutableStateFlow;

import feedback.FeedbackMailer;

import android.os.Handler;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;

import legal.LegalLinks;

import logging.Logger;

import app.calendar.ui2.MainActivityActions;
import main.MainNavigator;
import app.calendar.ui2.RatingDialogActions;

import routes.Routes;

import app.navigation.NavOptionsLambda;

import app.calendar.notes.CalendarNotesAddState;
import app.calendar.notes.NotesIdle;
import app.calendar.notes.CalendarNotesStatesKt;
import app.calendar.notes.CalendarNotesViewModel;
import app.calendar.notes.CalendarSetupLoader;
import app.calendar.notes.StateResetter;

import rating.RatingRequest;
import permissions.BirthdayValidator;

import com.velrobex.remoteconfig.AsyncCallable;

import scheduler.HandlerScheduler;

import app.calendar.notes.EditSubNoteUiState;

import calendar.reorder.ScreenStateDefaults;

import uitext.ResourceText;
import uitext.TextItem;

import app.ui.ShowToastRunnable;

import app.utils.AppUtils;

/**
 * Merged function references for settings, notes and focus actions, dispatched by id.
 */
public final class SettingsActionLambda extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which branch of invoke runs. It is set once in the constructor, so one instance
     * always performs the same action on its receiver.
     */
    public final int $id;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound object
     * as the receiver, and n3 becomes the id. The receiver must match the type that the chosen
     * case casts it to, or invoke fails with a ClassCastException.
     */
    public SettingsActionLambda(int n, Object object, Class clazz, String string2, String string3, int n2, int n3) {
        super(n, object, clazz, string2, string3, n2);
        this.$id = n3;
    }

    /**
     * Reads the receiver once and then branches on the id. The Inactive constant and the Unit
     * value are fetched up front because the focus cases and every return use them. Any id without
     * a case of its own, including negative ids and anything above 27, falls to the default
     * branch.
     */
    @Override
    public final Object invoke() {
        q0.r_2 inactive = q0.r_2.Inactive;
        kotlin.Unit unit2 = og.A_2.a;
        Object object = this.receiver;
        switch (this.$id) {
            default: {
                // Runs the receiver's callback c only when A0 on its field f reports Inactive. In
                // any other state the call does nothing.
                androidx.compose.ui.focus.b_2 k2 = (androidx.compose.ui.focus.b_2) object;
                if (k2.f.A0() == inactive) {
                    k2.c.invoke();
                }
                return unit2;
            }
            // Three passes run in a fixed order. The properties pass hands target nodes to
            // targetNodes, the event pass checks each target against targetNodes and hands matches
            // to invalidatedTargets, and the target pass reads both. Reordering them would let a
            // later pass miss entries.
            case 27: {
                // Applies queued focus invalidations to properties, event and target nodes.
                // Flag 0x400 marks focus target nodes in a node's kind set.
                q0.e_2 transaction = (q0.e_2) object;
                v.D_2 propertiesNodes = transaction.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Each metadata long covers one group of eight slots, and the scan stops at index
                // length - 2, so the final long is never read as a group. A two-long array gives 0
                // and scans only group 0, while a one-long array gives -1 and skips the pass
                // entirely.
                int lastPropertiesGroup = propertiesMetadata.length - 2;
                v.D_2 targetNodes = transaction.c;
                if (lastPropertiesGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // Groups without any occupied slot are skipped
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans all eight slots, and the last
                            // group scans seven. For group 1 with a last group of 3, group - last
                            // is -2, ~(-2) is 1 and 1 >>> 31 is 0, giving 8. For group 3, ~0 is -1
                            // and -1 >>> 31 is 1, giving 7.
                            int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A tag byte below 128 has its high bit clear, which marks an
                                // occupied slot. The element sits at group * 8 + slot, so slot 5
                                // of group 2 reads index 21. After each slot the tags shift right
                                // by eight bits to bring the next byte down.
                                if ((slots & 0xffL) < 128L) {
                                    l0.q_2 propertiesNode = (l0.q_2) (q0.m_2) propertiesElements[(group << 3) + slot];
                                    // The walk starts from the node's a_4 and runs only while that
                                    // node's m flag is set.
                                    l0.q_2 node = propertiesNode.a_4;
                                    if (node.m) {
                                        b0.d_2 pending = null;
                                        // Walks one chain of nodes. A q0.s_2 node goes to
                                        // targetNodes.a, and a K0.n_2 flagged 0x400 is replaced by
                                        // its flagged delegates. Anything else moves on to the
                                        // next node, taken from pending through K0.f_2.f.
                                        while (node != null) {
                                            if (node instanceof q0.s_2) {
                                                targetNodes.a((q0.s_2) node);
                                            } else if ((node.c & 0x400) != 0 && node instanceof K0.n_2) {
                                                l0.q_2 delegate = ((K0.n_2) node).o;
                                                // Counts the delegates along the o and f chain whose
                                                // c has 0x400. Example with three matches: the first
                                                // becomes node, and the second creates pending,
                                                // moves node into it, sets node to null and adds
                                                // itself. The third is then added, so all three end
                                                // up in pending.
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new b0.d_2(new l0.q_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.c(node);
                                                                node = null;
                                                            }
                                                            pending.c(delegate);
                                                        }
                                                    }
                                                }
                                                // Only a single match skips the K0.f_2.f step,
                                                // because node already holds that delegate. Zero or
                                                // several matches take the next node from pending
                                                // instead.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = K0.f_2.f(pending);
                                        }
                                        // The same a_4 node is read again for the child walk. An
                                        // unattached node here breaks a precondition and throws.
                                        l0.q_2 root = propertiesNode.a_4;
                                        if (!root.m) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Branches starts with root's f node or, when f is null,
                                        // with whatever K0.f_2.b puts in for root.
                                        b0.d_2 branches = new b0.d_2(new l0.q_2[16]);
                                        l0.q_2 child = root.f;
                                        if (child == null) {
                                            K0.f_2.b(branches, root);
                                        } else {
                                            branches.c(child);
                                        }
                                        // Each round takes the branch at index c - 1. A branch
                                        // whose d lacks 0x400 is expanded through K0.f_2.b instead
                                        // of being visited.
                                        while (branches.m()) {
                                            l0.q_2 branch = (l0.q_2) branches.o(branches.c - 1);
                                            if ((branch.d & 0x400) == 0) {
                                                K0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Follows f links to the first node whose c carries
                                            // 0x400 and runs the same delegate walk on it as
                                            // above. It then breaks, so later siblings in that
                                            // chain are not visited from this branch.
                                            for (; branch != null; branch = branch.f) {
                                                if ((branch.c & 0x400) != 0) {
                                                    b0.d_2 branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof q0.s_2) {
                                                            targetNodes.a((q0.s_2) branch);
                                                        } else if ((branch.c & 0x400) != 0 && branch instanceof K0.n_2) {
                                                            l0.q_2 delegate = ((K0.n_2) branch).o;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.f) {
                                                                if ((delegate.c & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new b0.d_2(new l0.q_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.c(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.c(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = K0.f_2.f(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            // A short slot count means the last group was just scanned, so the
                            // outer loop ends here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // This check also ends the scan when the last group was skipped as empty,
                        // because the short-count break above never ran in that case.
                        if (group == lastPropertiesGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Called only after every properties node has been read. The checks near the end
                // of this case raise an error unless propertiesNodes.g is true by then.
                propertiesNodes.b();
                v.D_2 eventNodes = transaction.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                // Event nodes are walked with the same group-and-slot layout and the same
                // seven-slot last group as the properties pass.
                int lastEventGroup = eventMetadata.length - 2;
                v.D_2 invalidatedTargets = transaction.f;
                if (lastEventGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastEventGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    q0.c_2 eventNode = (q0.c_2) eventElements[(group << 3) + slot];
                                    // The same element serves both as the q0.c_2 event node that
                                    // receives a state and, cast to l0.q_2, as the holder of the
                                    // a_4 node that starts the walk.
                                    l0.q_2 eventBase = (l0.q_2) eventNode;
                                    l0.q_2 node = eventBase.a_4;
                                    // An event node whose a_4 is detached gets Inactive straight
                                    // away and skips both walks.
                                    if (!node.m) {
                                        eventNode.x(inactive);
                                    } else {
                                        // These track, for this event node, whether any reached
                                        // target was found in targetNodes, whether more than one
                                        // target was reached, and which target was reached last.
                                        boolean noTargetInvalidated = true;
                                        boolean multipleTargets = false;
                                        q0.s_2 lastTarget = null;
                                        b0.d_2 pending = null;
                                        while (node != null) {
                                            if (node instanceof q0.s_2) {
                                                q0.s_2 target = (q0.s_2) node;
                                                // Seeing a target while lastTarget is already set
                                                // means at least two targets were reached from this
                                                // event node.
                                                if (lastTarget != null) {
                                                    multipleTargets = true;
                                                }
                                                // Targets that targetNodes.c reports go to
                                                // invalidatedTargets. The event node then gets no
                                                // state here and leaves the target to the target
                                                // pass.
                                                if (targetNodes.c(target)) {
                                                    invalidatedTargets.a(target);
                                                    noTargetInvalidated = false;
                                                }
                                                lastTarget = target;
                                            } else if ((node.c & 0x400) != 0 && node instanceof K0.n_2) {
                                                l0.q_2 delegate = ((K0.n_2) node).o;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.f) {
                                                    if ((delegate.c & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new b0.d_2(new l0.q_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.c(node);
                                                                node = null;
                                                            }
                                                            pending.c(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            node = K0.f_2.f(pending);
                                        }
                                        // The child walk mirrors the properties pass but keeps the
                                        // same target bookkeeping as the chain walk above, so
                                        // targets found in either walk count together.
                                        l0.q_2 root = eventBase.a_4;
                                        if (!root.m) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        b0.d_2 branches = new b0.d_2(new l0.q_2[16]);
                                        l0.q_2 child = root.f;
                                        if (child == null) {
                                            K0.f_2.b(branches, root);
                                        } else {
                                            branches.c(child);
                                        }
                                        while (branches.m()) {
                                            l0.q_2 branch = (l0.q_2) branches.o(branches.c - 1);
                                            if ((branch.d & 0x400) == 0) {
                                                K0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.f) {
                                                if ((branch.c & 0x400) != 0) {
                                                    b0.d_2 branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof q0.s_2) {
                                                            q0.s_2 target = (q0.s_2) branch;
                                                            if (lastTarget != null) {
                                                                multipleTargets = true;
                                                            }
                                                            if (targetNodes.c(target)) {
                                                                invalidatedTargets.a(target);
                                                                noTargetInvalidated = false;
                                                            }
                                                            lastTarget = target;
                                                        } else if ((branch.c & 0x400) != 0 && branch instanceof K0.n_2) {
                                                            l0.q_2 delegate = ((K0.n_2) branch).o;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.f) {
                                                                if ((delegate.c & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new b0.d_2(new l0.q_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.c(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.c(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = K0.f_2.f(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // When no reached target was in targetNodes, the state is
                                        // set now. With several targets it comes from q0.d_2.p,
                                        // with one it is that target's A0, and with none it is
                                        // Inactive. For example, a single target whose A0 is S
                                        // gives the event node S.
                                        if (noTargetInvalidated) {
                                            eventNode.x(multipleTargets ? q0.d_2.p(eventNode)
                                                    : lastTarget != null ? lastTarget.A0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastEventGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Called after the event scan. targetNodes is left alone here because the target
                // pass below still scans it.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int lastTargetGroup = targetMetadata.length - 2;
                if (lastTargetGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastTargetGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    q0.s_2 target = (q0.s_2) targetElements[(group << 3) + slot];
                                    // Only targets with m set are updated. A0 is read before and
                                    // after D0, and q0.d_2.A runs when the value changed or when
                                    // the event pass put the target in invalidatedTargets. An
                                    // unchanged target therefore still gets the call when an event
                                    // node deferred to it.
                                    if (target.m) {
                                        q0.r_2 previousState = target.A0();
                                        target.D0();
                                        if (previousState != target.A0() || invalidatedTargets.c(target)) {
                                            q0.d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastTargetGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both calls come only after the target pass, which is the last reader of these
                // two collections.
                targetNodes.b();
                invalidatedTargets.b();
                // The transaction's b callback runs after all three passes and before the leftover
                // checks.
                transaction.b.invoke();
                // Each collection must satisfy g once processing is done. If one does not,
                // j7.a_2.g0 is given a message naming which kind of node remained.
                if (!propertiesNodes.g()) {
                    j7.a_2.g0("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    j7.a_2.g0("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    j7.a_2.g0("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit2;
            }
            // Cases 26 and 25 differ only in the MainActivityActions id, 2 or 3. Each action is
            // passed to BirthdayValidator.withCalendarPermission rather than run directly, and
            // nothing happens when the navigator is null.
            case 26: {
                MainNavigator navigator = (MainNavigator) ((CalendarSettingsViewModel) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    BirthdayValidator.withCalendarPermission(main2Activity, new MainActivityActions(main2Activity, 2));
                }
                return unit2;
            }
            case 25: {
                MainNavigator navigator = (MainNavigator) ((CalendarSettingsViewModel) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    BirthdayValidator.withCalendarPermission(main2Activity, new MainActivityActions(main2Activity, 3));
                }
                return unit2;
            }
            // Cases 24 and 23 both just run the receiver as an ActionHandler, and only the id
            // tells them apart.
            case 24: {
                ((ActionHandler) object).run();
                return unit2;
            }
            case 23: {
                ((ActionHandler) object).run();
                return unit2;
            }
            // Replaces the settings flow value with NotesIdle through a compare-and-set loop. If
            // another writer changes the value between getValue and compareAndSet, the loop reads
            // again and retries, so the new value always lands and the old one is discarded.
            case 22: {
                MutableStateFlow moreFlow = ((CalendarNotesViewModel) object).getSettingsFlow();
                Object value;
                do {
                    value = moreFlow.getValue();
                } while (!moreFlow.compareAndSet(value, NotesIdle.INSTANCE));
                return unit2;
            }
            // Uses the same retry loop as case 22, resetting the screen state to
            // ScreenStateDefaults.Default.
            case 21: {
                MutableStateFlow reminderFlow = ((CalendarNotesViewModel) object).getScreenState();
                Object value;
                do {
                    value = reminderFlow.getValue();
                } while (!reminderFlow.compareAndSet(value, ScreenStateDefaults.Default));
                return unit2;
            }
            // Hands a CalendarSetupLoader to bi.H_2.x with the view model's scope only when
            // supportedYears is non-empty. An empty collection makes the call a no-op.
            case 20: {
                CalendarNotesViewModel calendarNotesViewModel = (CalendarNotesViewModel) object;
                if (!((Collection) calendarNotesViewModel.supportedYears()).isEmpty()) {
                    bi.H_2.x(ViewModelKt.getViewModelScope(calendarNotesViewModel), null, null,
                            new CalendarSetupLoader(calendarNotesViewModel, null), 3);
                }
                return unit2;
            }
            // Resets the cell-date flow to CellDateIdle with the compare-and-set retry loop.
            case 19: {
                MutableStateFlow syncStateFlow = ((CalendarNotesViewModel) object).getCellDateFlow();
                Object value;
                do {
                    value = syncStateFlow.getValue();
                } while (!syncStateFlow.compareAndSet(value, CalendarNotesStatesKt.CellDateIdle));
                return unit2;
            }
            // Sets the notes flow to CalendarNotesAddStatus with the same retry loop.
            case 18: {
                MutableStateFlow notesFlow = ((CalendarNotesViewModel) object).getNotesFlow();
                Object value;
                do {
                    value = notesFlow.getValue();
                } while (!notesFlow.compareAndSet(value, CalendarNotesStatesKt.CalendarNotesAddStatus));
                return unit2;
            }
            // Logs the retry and moves the cell-date flow to Saving, and only then hands a
            // StateResetter to bi.H_2.x, so Saving is already set when that work is started. The
            // loop calls the flow getter again on each attempt.
            case 17: {
                CalendarNotesViewModel calendarNotesViewModel = (CalendarNotesViewModel) object;
                Logger.log("onRetrySyncNotesClick");
                MutableStateFlow syncStateFlow;
                Object value;
                do {
                    syncStateFlow = calendarNotesViewModel.getCellDateFlow();
                    value = syncStateFlow.getValue();
                } while (!syncStateFlow.compareAndSet(value, EditSubNoteUiState.Saving.INSTANCE));
                bi.H_2.x(ViewModelKt.getViewModelScope(calendarNotesViewModel), null, null,
                        new StateResetter(calendarNotesViewModel, null), 3);
                return unit2;
            }
            // Logs the screen, then navigates to the calendar settings route with
            // HOME_SETTINGS_OPTIONS. navigated stays null only when the NavController is missing,
            // which triggers the failure log. A null navigator skips everything, logging included.
            case 16: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logScreen(main2Activity, "Calendar Settings Screen", null);
                    androidx.navigation.NavController navController = main2Activity.getNavigationState().navController;
                    kotlin.Unit navigated;
                    if (navController != null) {
                        navController.navigate(Routes.calendarSettings.route, NavOptionsLambda.HOME_SETTINGS_OPTIONS);
                        navigated = unit2;
                    } else {
                        navigated = null;
                    }
                    if (navigated == null) {
                        Logger.log("Fail to navigate to Calendar Settings Screen because navController is NULL");
                    }
                }
                return unit2;
            }
            // The message string is loaded before the connectivity check but used only in the
            // connected branch. With no active network, or one that is not connected, a plain
            // message dialog is shown. Otherwise a confirm and cancel dialog is shown with
            // SelectionCallback id 0 as its action.
            case 15: {
                SettingsHolder holder = (SettingsHolder) object;
                String string2 = holder.getString(2131951804);
                // Reaches the ConnectivityManager through the repository's context, using the
                // connectivity system-service name.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((CalendarRepository) holder.repository).getContext()
                        .getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    MainNavigator navigator = (MainNavigator) holder.navigator;
                    if (navigator != null) {
                        ResourceText titleText = new ResourceText(2131951799);
                        TextItem messageText = new TextItem(string2);
                        ResourceText confirmText = new ResourceText(2131951800);
                        ResourceText cancelText = new ResourceText(android.R.string.cancel);
                        SelectionCallback selectionCallback = new SelectionCallback(holder, 0);
                        ((BaseComposeActivity) navigator).showDialog(titleText, null, messageText, confirmText,
                                cancelText, selectionCallback, null, false);
                    }
                } else {
                    MainNavigator navigator = (MainNavigator) holder.navigator;
                    if (navigator != null) {
                        String offlineMessage = holder.getString(2131952940);
                        ((BaseComposeActivity) navigator).showMessageDialog("", offlineMessage);
                    }
                }
                return unit2;
            }
            // Both checksums must be non-empty. If either is null or empty, a toast is shown
            // instead of the status dialog.
            case 14: {
                SettingsHolder holder = (SettingsHolder) object;
                if (!TextUtils.isEmpty(holder.backupChecksum) && !TextUtils.isEmpty(holder.localChecksum)) {
                    // bl6 is the negation of Ig.d_2.x0 on the two checksums and picks which of two
                    // status strings is shown. lastBackupTime is read as epoch milliseconds and
                    // formatted in the default date-time style.
                    boolean bl6 = !Ig.d_2.x0(holder.backupChecksum, holder.localChecksum);
                    String string3 = DateFormat.getDateTimeInstance().format(new Date(holder.lastBackupTime));
                    String status = holder.getString(bl6 ? 2131951805 : 2131951803);
                    MainNavigator navigator = (MainNavigator) holder.navigator;
                    if (navigator != null) {
                        String title = holder.getString(2131951799);
                        // The text is joined from fixed newline-and-space pieces, the status, a
                        // label string and the formatted date, then passed through Uh.k.r0 before
                        // display.
                        String string4 = Uh.k.r0(x.a_2.h("\n     ", status, "\n     ", holder.getString(2131951802), string3)
                                .append("\n     ").toString());
                        ((BaseComposeActivity) navigator).showMessageDialog(title, string4);
                    }
                } else {
                    MainNavigator navigator = (MainNavigator) holder.navigator;
                    if (navigator != null) {
                        String message = holder.getString(2131951993);
                        BaseComposeActivity activity = (BaseComposeActivity) navigator;
                        // The toast is skipped while the activity is finishing. Otherwise it is
                        // posted on the scheduler's handler after being wrapped by scheduler.wrap.
                        if (!activity.isFinishing()) {
                            HandlerScheduler scheduler = activity.getHandlerScheduler();
                            ShowToastRunnable showToast = new ShowToastRunnable(false, activity, message, 1);
                            ((Handler) scheduler.handler).post(scheduler.wrap(showToast));
                        }
                    }
                }
                return unit2;
            }
            // Cases 13, 12 and 10 each make one call on the host activity and do nothing when the
            // navigator is null.
            case 13: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    ((Main2Activity) navigator).showSettingsMenu();
                }
                return unit2;
            }
            case 12: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    ((Main2Activity) navigator).showSettingsSheet();
                }
                return unit2;
            }
            // Logs the feedback event, then calls FeedbackMailer.sendFeedback. Its arguments are
            // strings from the activity, one built by O9.a_2.k from an app string and " User", an
            // empty string, a resource id and feedbackLauncher.
            case 11: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed Feedback");
                    FeedbackMailer.sendFeedback(main2Activity.getContext(), main2Activity.getString(2131953423),
                            main2Activity.getString(2131953425),
                            O9.a_2.k(main2Activity.getString(2131951707), " User"),
                            main2Activity.getString(2131953424), "", 2131952848, main2Activity.feedbackLauncher);
                }
                return unit2;
            }
            case 10: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    ((Main2Activity) navigator).showInfo(2131951896);
                }
                return unit2;
            }
            // Unlike the other settings cases, this one does not check a navigator. It always
            // hands a new SettingsTask to bi.H_2.x in the holder's view-model scope.
            case 9: {
                SettingsHolder holder = (SettingsHolder) object;
                bi.H_2.x(ViewModelKt.getViewModelScope(holder), null, null, new SettingsTask(holder, null), 3);
                return unit2;
            }
            // Cases 8 and 7 log an event first, then open the matching legal page through
            // LegalLinks.
            case 8: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed Privacy Policy");
                    LegalLinks.openPrivacyPolicy(main2Activity);
                }
                return unit2;
            }
            case 7: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed Terms Of Use");
                    LegalLinks.openTermsOfUse(main2Activity);
                }
                return unit2;
            }
            // The dialog does not take SelectionCallback id 3 directly. That callback is wrapped
            // in ActionLambda id 24 together with the activity, and the wrapper is what the dialog
            // receives as its confirm action.
            case 6: {
                SettingsHolder holder = (SettingsHolder) object;
                MainNavigator navigator = (MainNavigator) holder.navigator;
                if (navigator != null) {
                    SelectionCallback selectionCallback = new SelectionCallback(holder, 3);
                    BaseComposeActivity activity = (Main2Activity) navigator;
                    ResourceText titleText = new ResourceText(2131951653);
                    ResourceText messageText = new ResourceText(2131951651);
                    ResourceText okText = new ResourceText(android.R.string.ok);
                    ResourceText cancelText = new ResourceText(android.R.string.cancel);
                    ActionLambda actionLambda = new ActionLambda(24, activity, selectionCallback);
                    activity.showDialog(titleText, null, messageText, okText, cancelText, actionLambda, null, false);
                }
                return unit2;
            }
            // Builds SelectionCallback ids 1 and 2 and passes both to showChoiceDialog. Which of
            // them runs is left to that dialog.
            case 5: {
                SettingsHolder holder = (SettingsHolder) object;
                MainNavigator navigator = (MainNavigator) holder.navigator;
                if (navigator != null) {
                    SelectionCallback firstCallback = new SelectionCallback(holder, 1);
                    SelectionCallback secondCallback = new SelectionCallback(holder, 2);
                    ((Main2Activity) navigator).showChoiceDialog(firstCallback, secondCallback);
                }
                return unit2;
            }
            // Tracks the event, then starts PromoAppActivity with an explicit intent built on the
            // activity's context.
            case 4: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    main2Activity.trackEvent("Settings", "Pressed More Apps");
                    main2Activity.startActivity(new Intent(main2Activity.getContext(), PromoAppActivity.class));
                }
                return unit2;
            }
            // Sends a plain-text ACTION_SEND through a chooser. The shared text is a format string
            // filled with a second string, and the chooser title is a third string.
            case 3: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    main2Activity.trackEvent("Settings", "Pressed Share");
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT",
                            main2Activity.getString(2131953409, main2Activity.getString(2131951976)));
                    main2Activity.getContext().startActivity(
                            Intent.createChooser(intent, main2Activity.getString(2131953408)));
                }
                return unit2;
            }
            // Builds a RatingRequest with RatingDialogActions id 1 and shows it. The event is
            // logged only after the show call returns.
            case 2: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    RatingRequest ratingRequest = new RatingRequest(main2Activity.getContext(),
                            new RatingDialogActions(main2Activity, 1));
                    ratingRequest.show(main2Activity.getContext());
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed Rate Us");
                }
                return unit2;
            }
            // Shows loading, stores the current time under lastCheckTime, then fetches a version
            // value from remote config. The installed versionCode and id 21 go into the
            // AlertDialogBuilder that is passed as the fetch callback.
            case 1: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed App Version");
                    main2Activity.showLoading();
                    Context context = main2Activity.getContext();
                    MainActivityActions versionActions = new MainActivityActions(main2Activity, 0);
                    System.currentTimeMillis();
                    AppUtils.putLong(context, "lastCheckTime", System.currentTimeMillis());
                    try {
                        int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        // The key ending in _hms is used when Uh.j_2.K0 returns true for its two
                        // fixed string arguments. Otherwise the plain key is used.
                        String versionKey = Uh.j_2.K0("google", "huawei") ? "latest_version_number_hms"
                                : "latest_version_number";
                        AlertDialogBuilder versionCallback = new AlertDialogBuilder(versionCode, 21, versionActions);
                        AsyncCallable remoteConfig = OffsetMath.remoteConfig;
                        // A null OffsetMath.remoteConfig is turned into a
                        // RemoteConfigInitalisationException before any fetch is attempted.
                        if (remoteConfig == null) {
                            throw new RemoteConfigInitalisationException();
                        }
                        remoteConfig.fetch(versionKey, versionCallback);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        versionActions.onVersionError();
                    } catch (RemoteConfigException e) {
                        e.printStackTrace();
                        versionActions.onVersionError();
                    }
                }
                return unit2;
            }
            case 0: {
                MainNavigator navigator = (MainNavigator) ((SettingsHolder) object).navigator;
                if (navigator != null) {
                    Main2Activity main2Activity = (Main2Activity) navigator;
                    AppUtils.logEvent(main2Activity, "Settings", "Pressed Restore Notes and Birthdays");
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("*/*");
                    main2Activity.restoreLauncher.launch(intent);
                }
                return unit2;
            }
        }
    }
}
