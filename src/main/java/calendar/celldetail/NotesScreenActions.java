/*
 * One-argument callback for the notes screen whose kind decides what the incoming value means.
 * Kind 0 takes a picked date and starts two view-model coroutines. Kind 1 runs inside a lifecycle
 * resume effect. Any other kind treats the argument as a menu index that acts on the currently
 * selected note. The menu branches read the selected-note triple from the view model and call
 * dismissProgress first. Then they either publish a shown edit-dialog state to dialogFlow or ask
 * the hosting activity to show a delete confirmation.
 */
package calendar.celldetail;

import uitext.ResourceText;

import app.ads.flow.DisposableCallback;
import app.calendar.lambda.DispatchLambda;
import app.calendar.ui2.ActivityHolder;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import l3.DateConversions;

import v8.Analytics;

import java.util.Calendar;

public final class NotesScreenActions extends Lambda implements Function1 {

    public final int kind;

    public final NotesViewModel viewModel;

    public NotesScreenActions(NotesViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0 -> {
                var selectedDate = (kotlinx.datetime.LocalDate) p1;
                Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
                NotesViewModel v2 = viewModel;
                // Both coroutines are launched in viewModelScope in this order, SelectDateTask
                // then ReloadNotesTask. launch does not wait for completion, so the reload is not
                // held back until the date selection finishes.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(v2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectDateTask(v2, selectedDate, null));
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(v2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadNotesTask(v2, null));
                return Unit.INSTANCE;
            }
            case 1 -> {
                var $this$LifecycleResumeEffect = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) p1;
                Intrinsics.checkNotNullParameter($this$LifecycleResumeEffect, "$this$LifecycleResumeEffect");
                NotesViewModel viewModel = this.viewModel;
                // onScreenResumed runs on every resume. The DisposableCallback built from the
                // scope, the view model and 4 is returned as the effect's pause-or-dispose result.
                viewModel.onScreenResumed();
                return new DisposableCallback($this$LifecycleResumeEffect, viewModel, 4);
            }
            default -> {
            }
        }

        NotesViewModel v1 = viewModel;

        // Index 0 edits and index 1 deletes; any other index does nothing and returns Unit. Both
        // branches log an analytics event only when an activity holder is present. When no note is
        // selected, they do nothing more.
        switch (((Number) p1).intValue()) {
            case 0 -> {
                var activityHolder = (ActivityHolder) v1.activityHolder;
                if (activityHolder != null) {
                    Analytics.logEvent((BaseComposeActivity) activityHolder, "Notes onEditNotesSelected", "Notes Screen");
                }

                var currentState = (Triple) v1.selectedNoteState.a.getValue();
                if (currentState != null) {
                    var selectedNote = (CalendarNotes2) currentState.getFirst();
                    var editText = (String) currentState.getSecond();
                    ((Number) currentState.getThird()).intValue();
                    v1.dismissProgress();

                    Calendar calendar = selectedNote.getCalendar();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getCalendar(...)");

                    var visibleDate = DateConversions.fromCalendar(calendar);

                    MutableStateFlow $this$update$iv$iv;
                    Object currentModalState;
                    HolidayVisibility modalState;
                    String noteText;
                    int remainingChars;

                    // Retries until dialogFlow is swapped with no write in between; each pass
                    // rereads the note text and recomputes the count.
                    do {
                        $this$update$iv$iv = v1.dialogFlow;
                        currentModalState = $this$update$iv$iv.getValue();
                        var currentSearchState = (HolidayUiState) v1.dialogState.a.getValue();

                        modalState = HolidayVisibility.SHOWN;
                        noteText = selectedNote.getNotes();
                        Intrinsics.checkNotNullExpressionValue(noteText, "getNotes(...)");

                        // Example: a 120-character note with a blank edit text gives 19997 - 120 =
                        // 19877, and with edit text "hello" it gives 20000 - 120 + 5 = 19885.
                        // Whitespace-only edit text counts as blank, so its length is not added.
                        remainingChars = kotlin.text.StringsKt.isBlank(editText) ? 19997 - selectedNote.getNotes().length()
                                : 20000 - selectedNote.getNotes().length() + editText.length();
                        // Dereferences the dialog state's current value, so a null there throws
                        // NullPointerException before the new state is set. The value itself is
                        // not otherwise read.
                        currentSearchState.getClass();
                    } while (!$this$update$iv$iv.compareAndSet(currentModalState, HolidayUiState.create(modalState, visibleDate, noteText, remainingChars)));
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                var activityHolder = (ActivityHolder) v1.activityHolder;
                if (activityHolder != null) {
                    Analytics.logEvent((BaseComposeActivity) activityHolder, "Notes onDeleteNotesSelected", "Notes Screen");
                }

                var currentState = (Triple) v1.selectedNoteState.a.getValue();
                if (currentState != null) {
                    var selectedNote = (CalendarNotes2) currentState.getFirst();
                    var editText = (String) currentState.getSecond();
                    ((Number) currentState.getThird()).intValue();

                    v1.dismissProgress();

                    // The dialog appears only if an activity holder is present. Its positive
                    // button runs a DispatchLambda built from 12, the view model and the selected
                    // note.
                    var dialogHost = (ActivityHolder) v1.activityHolder;
                    if (dialogHost != null) {
                        var title = new ResourceText(2131952953);
                        var message = new ResourceText(2131951711);
                        var positiveButton = new ResourceText(android.R.string.ok);
                        var negativeButton = new ResourceText(android.R.string.cancel);

                        DispatchLambda positiveAction = new DispatchLambda(12, v1, selectedNote);

                        ((BaseComposeActivity) dialogHost).showDialog(title, null, message, positiveButton, negativeButton, positiveAction, null, false);
                    }
                }
            }
            default -> {
            }
        }

        return Unit.INSTANCE;
    }
}
