/*
 * Release hook whose a() casts the stored target to one of twelve view model or store types,
 * chosen by kind, and calls release on it. The two constructors differ only in the effect scope
 * type they accept, and both ignore that scope. As a result the same callback can be returned from
 * a DisposableEffect or a LifecycleResumeEffect. RegionSelectionHandler creates kind 0 around a
 * HolidayViewModel right after calling its onResume.
 */
package app.ads.flow;

import app.account.AccountViewModel;
import app.calendar.main.MainViewModel;
import app.calendar.cells.CalendarSettingsViewModel;
import app.calendar.notes.CalendarNotesViewModel;
import app.referral.ReferralScreenViewModel;
import app.settings.SettingsViewModel;
import birthday.BirthdayViewModel;
import calendar.celldetail.NotesViewModel;
import calendarscreen.CalendarViewModel;
import events.EventStore;
import interactive.InteractiveViewModel;
import ui.ads.BirthdayEditHost;

public final class DisposableCallback implements t2.f_2 {
    /**
     * Must agree with the target's runtime type: kind 0 expects a HolidayViewModel, kind 1 an
     * EventStore, and so on. A mismatch throws ClassCastException when a() runs.
     */
    public final int kind;
    public final Object target;

    public DisposableCallback(androidx.compose.runtime.DisposableEffectScope lifecycleScope, Object holidayViewModel, int i) {
        this.kind = i;
        this.target = holidayViewModel;
    }

    /** As a LifecycleResumeEffect's result: the pause (or leaving) releases the target. */
    public DisposableCallback(androidx.lifecycle.compose.LifecycleResumePauseEffectScope lifecycleScope, Object holidayViewModel, int i) {
        this.kind = i;
        this.target = holidayViewModel;
    }

    @Override
    public final void a() {
        // Kinds 0 to 10 map to explicit types. Every other value, negative ones included, treats
        // the target as a CalendarSettingsViewModel.
        switch (this.kind) {
            case 0:
                ((HolidayViewModel) this.target).release();
                return;
            case 1:
                ((EventStore) this.target).release();
                return;
            case 2:
                ((InteractiveViewModel) this.target).release();
                return;
            case 3:
                ((MainViewModel) this.target).release();
                return;
            case 4:
                ((NotesViewModel) this.target).release();
                return;
            case 5:
                ((AccountViewModel) this.target).release();
                return;
            case 6:
                ((ReferralScreenViewModel) this.target).release();
                return;
            case 7:
                ((CalendarViewModel) this.target).release();
                return;
            case 8:
                ((BirthdayViewModel) this.target).release();
                return;
            case 9:
                ((SettingsViewModel) this.target).release();
                return;
            case 10:
                ((CalendarNotesViewModel) this.target).release();
                return;
            default:
                ((CalendarSettingsViewModel) this.target).release();
                return;
        }
    }
}
