/*
 * Two-argument composable lambda that stores every argument of an ErrorLogger.ActionItem call,
 * including its two changed masks. On each invocation it calls ActionItem again with those same
 * values, so the item can be composed again from the captured state alone.
 */
package interactive;

import app.calendar.ui2.ActivityHolder;

import screens.ErrorLogger;

public final class InteractiveScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final InteractiveViewModel viewModel;
    public final String title;

    public final String subtitle;
    public final String label;
    public final boolean enabled;

    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final ActivityHolder state;
    /**
     * changedBits is adjusted before it is reused, while changedBits2 is passed on unchanged as
     * the last argument.
     */
    public final int changedBits;
    public final int changedBits2;
    public InteractiveScreenLambda(InteractiveViewModel viewModel, String title, String subtitle,
                                   String label, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick,
                                   ActivityHolder activityHolder, int changedBits, int changedBits2) {
        super(2);
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.state = activityHolder;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is only unboxed. The stored changedBits, with the lowest bit
        // set, go through androidx.compose.runtime.SnapshotStateKt.h0 instead.
        androidx.compose.runtime.Composer composerCasted = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        // Setting bit 0 before updateChangedFlags makes the repeated call treat its parameters as
        // needing recomposition rather than skipping.
        int newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        ActivityHolder state = this.state;
        // ActionItem receives the view model, the three strings, both flags, onClick and the
        // ActivityHolder in the order they were captured.
        ErrorLogger.ActionItem(this.viewModel, this.title, this.subtitle, this.label, this.enabled,
                this.selected, onClick, state, composerCasted, newChanged, this.changedBits2);
        return kotlin.Unit.INSTANCE;
    }
}
