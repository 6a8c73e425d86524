/*
 * Resets sync UI state in order: offset to zero, sync time to zero, loading off.
 */
package app.sync

import androidx.compose.ui.geometry.Offset

suspend fun accountEvent(viewModel: SyncViewModel) {
    viewModel.offsetFlow.snapTo(Offset.Zero)
    viewModel.setSyncTime(0L)
    viewModel.setLoading(false)
}
