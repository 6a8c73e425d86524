/*
 * Handles dialog responses for the main activity: accepting runs the birthday check only below
 * Android 13, dismissing filters entries out of the drawer's UI state, and a feedback error is
 * logged and reported back to the activity.
 */
package app.calendar.ui2;

import android.os.Build;
import android.text.TextUtils;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import dialog.DialogActions;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.calendar.logging.Logger2;
import validation.BirthdayValidator;

import java.util.ArrayList;
import java.util.Collection;

public final class MainActivityHandler implements DialogActions {
    public final Main2Activity activity;

    public MainActivityHandler(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccept() {
        // TIRAMISU is API 33, so from Android 13 on accepting does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            BirthdayValidator.validate(activity);
        }
    }

    @Override
    public void dismiss() {
        MainDrawerViewModel viewModel = activity.getDrawerViewModel();
        MutableStateFlow uiState;
        Object expected;
        DrawerUiState current;
        ArrayList items;
        // Remove the matching entries from the state list, retrying until the update is applied
        do {
            // If another writer replaces the state after expected is read, compareAndSet fails and
            // the loop rebuilds the list from the newer value.
            uiState = viewModel.uiState;
            expected = uiState.getValue();
            current = (DrawerUiState) uiState.getValue();
            items = pg.o_2.l1((Collection) ((DrawerUiState) uiState.getValue()).items);
            // The removal rule comes from DrawerItemFilter with the value 7; its own code decides
            // which items are dropped.
            items.removeIf(new DrawerItemFilter(7));
        } while (!uiState.compareAndSet(expected,
                DrawerUiState.copy$default(current, items, null, null, null, false, null, null, false, 254)));
    }

    public void onFeedbackError(Throwable e) {
        // Nothing is logged or reported when the throwable's string form is empty.
        if (!TextUtils.isEmpty(e.toString())) {
            Logger2.log("onFeedbackAnonymouslyError error: " + e);
            String normalizedText = "Feedback Anon Error: " + e;
            // The report carries the same text as the log line, under the "Feedback" label and
            // with a different prefix.
            activity.reportFeedback("Feedback", normalizedText);
        }
    }
}
