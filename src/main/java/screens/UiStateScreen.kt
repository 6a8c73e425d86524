package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ErrorState
import app.calendar.ui2.ErrorState2
import app.calendar.ui2.LoadingState
import app.calendar.ui2.UiState
import com.velrobex.yunocalendar.R

/** A screen's content by its [UiState], as settings.ui.ContentWrapper kind 2 restarts it. */
object UiStateScreen {
    /**
     * A progress indicator while [state] loads; for an error, the error and a retry button that
     * calls [onRetry]. The other callbacks are the loaded content's, which these states don't show.
     */
    @JvmStatic
    @Composable
    fun render(
        state: UiState,
        flag: Boolean,
        onRetry: () -> Unit,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
        onThird: (Any?) -> Unit,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onThirdAction: () -> Unit,
    ) {
        when (state) {
            is LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            is ErrorState, is ErrorState2 -> Column(Modifier.padding(16.dp)) {
                Text((state as? ErrorState2)?.exception?.message ?: stringResource(R.string.error_occurred))
                TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
            }
            else -> {}
        }
    }
}
