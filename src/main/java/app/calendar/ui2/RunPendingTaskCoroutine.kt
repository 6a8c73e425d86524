/*
 * Delegates to the view model's maybeRequestReview, with no error handling of its own.
 */
package app.calendar.ui2

class RunPendingTaskCoroutine(
    private val viewModel: MainDrawerViewModel
) {

    suspend operator fun invoke() {
        viewModel.maybeRequestReview()
    }

}
