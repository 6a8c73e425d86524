package app.calendar.ui2

import app.account.ui.AccountFlagChecker
import app.calendar.data.CalendarRepository

/**
 * Returns `false` when the check is disabled on the view model; otherwise
 * asks [AccountFlagChecker] with the repository's context.
 */
internal suspend fun checkBooleanFlag(viewModel: MainDrawerViewModel): Boolean {
    // The repository is read only when the check is enabled, so a disabled check skips the cast.
    if (viewModel.isFlagCheckDisabled) return false
    val ctx = (viewModel.repository as CalendarRepository).context
    return AccountFlagChecker.isEnabled(ctx)
}
