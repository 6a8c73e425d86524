/*
 * Sends a single Unit on the view model's focus channel.
 */
package calendar.celldetail

suspend fun awaitSignalLambda(viewModel: NotesViewModel) = viewModel.focusChannel.send(Unit)
