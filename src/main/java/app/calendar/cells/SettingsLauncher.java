/*
 * Zero-argument action that starts one coroutine in the view model's viewModelScope and returns
 * Unit at once. The job is chosen by kind: 0 starts SettingsPrimaryActionJob, and any other value
 * starts SettingsSecondaryActionJob. The empty context and CoroutineStart.DEFAULT mean the job is
 * scheduled right away, and it is cancelled together with viewModelScope when the view model is
 * cleared.
 */
package app.calendar.cells;

import androidx.lifecycle.ViewModelKt;

public final class SettingsLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CalendarSettingsViewModel viewModel;
    public final int kind;

    public SettingsLauncher(CalendarSettingsViewModel calendarSettingsViewModel, int kind) {
        // Passes arity 0 because invoke takes no arguments; kind and the view model are captured
        // fields instead.
        super(0);
        this.kind = kind;
        this.viewModel = calendarSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Launches the job picked by kind in the view model's scope
        switch (kind) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsPrimaryActionJob(this.viewModel, null));
                break;
            // Every kind other than 0, negatives included, falls through to the secondary job.
            default:
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSecondaryActionJob(this.viewModel, null));
                break;
        }
        // Callers get Unit before the launched job has run, so completion or failure is not
        // visible through this return value.
        return kotlin.Unit.INSTANCE;
    }
}
