package birthdays

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.calendar.ui2.ActivityHolder
import app.di.hiltViewModel
import birthday.BirthdayViewModel
import birthday.NoPurchaseStateSaver
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.R
import datastore.SharedPreferencesDataStore
import routes.RoutePage
import shared.ScreenArgs

/** The birthdays' screens, under the name the navigation graph's routes call them. */
object BirthdayValidator {

    /**
     * The birthday list (settings and events routes), in the colours of [args]: the stored
     * birthdays that [BirthdayViewModel]'s search finds for the name typed in its field (all of
     * them while it is empty), a progress indicator while it searches, then the [items] the main
     * screen passes (a drawer entry by its label). The bar shows the title and, with [showBack], the back button ([onBack]).
     * [activityHolder] is the screen the view model reports its errors to; [dataStore] is the
     * settings store the route was given.
     */
    @JvmStatic
    @Composable
    fun BirthdayListScreen(
        onBack: () -> Unit,
        showBack: Boolean,
        dataStore: SharedPreferencesDataStore,
        modifier: Modifier = Modifier,
        activityHolder: ActivityHolder?,
        args: ScreenArgs,
        items: List<*>,
    ) {
        val viewModel = hiltViewModel<BirthdayViewModel>()
        LaunchedEffect(viewModel, activityHolder) { viewModel.attach(activityHolder) }
        val query by viewModel.searchQueryFlow.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val result by viewModel.searchResultState.collectAsState()
        MaterialTheme(colorScheme = args.colorScheme) {
            RoutePage(stringResource(R.string.birthday), if (showBack) onBack else null, modifier) {
                OutlinedTextField(
                    value = query as String,
                    onValueChange = { viewModel.searchQueryFlow.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.birthday_name)) },
                    singleLine = true,
                )
                if (isLoading == true) CircularProgressIndicator(Modifier.padding(8.dp))
                (result as? NoPurchaseStateSaver)?.event?.formState?.forEach { Text(birthdayText(it as Birthday), Modifier.padding(vertical = 6.dp)) }
                items.forEach { Text(if (it is Birthday) birthdayText(it) else it.toString(), Modifier.padding(vertical = 6.dp)) }
            }
        }
    }

    /** A birthday's row: the name, then its date key. */
    private fun birthdayText(birthday: Birthday): String = birthday.content + "  " + birthday.dateKey
}
