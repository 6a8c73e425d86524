package app.calendar.cells;

import androidx.lifecycle.V;

/**
 * Starts one of two settings jobs, chosen by kind.
 */
public final class SettingsLauncher extends kotlin.jvm.internal.Lambda implements Bg.a_2 {
    public final CalendarSettingsViewModel viewModel;
    public final int kind;

    public SettingsLauncher(CalendarSettingsViewModel calendarSettingsViewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = calendarSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        // Launches the job picked by kind in the view model's scope
        switch (kind) {
            // Only 0 selects the primary job. Every other value, including unexpected ones, falls
            // through to the secondary job.
            case 0:
                bi.H_2.x(V.k(this.viewModel), null, null, new SettingsPrimaryActionJob(this.viewModel, null), 3);
                break;
            default:
                bi.H_2.x(V.k(this.viewModel), null, null, new SettingsSecondaryActionJob(this.viewModel, null), 3);
                break;
        }
        return kotlin.Unit.a;
    }
}
