package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dateutil.today
import kotlinx.datetime.LocalDate

/** Static helpers the shrinker merged under this name. */
object ErrorLogger {
    /** Reports a caught error to crash reporting (Firebase Crashlytics). */
    @JvmStatic
    fun logError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /** Today in the device's time zone: the date a date field starts from. */
    @JvmStatic
    fun createDefault(companion: LocalDate.Companion): LocalDate = companion.today()

    /**
     * A labelled text field (the birthday card's name): [value] in [textStyle], changes to
     * [onValueChange], with the glue's keyboard options and actions, on one line when [singleLine].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun textField(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        textStyle: androidx.compose.ui.text.TextStyle,
        keyboardOptions: textinput.KeyboardSettings,
        keyboardActions: textinput.KeyboardActionHandlers,
        singleLine: Boolean,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    ) = androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, textStyle = textStyle,
        label = { androidx.compose.material3.Text(label) },
        keyboardOptions = keyboardOptions.toOptions(), keyboardActions = keyboardActions.toActions(),
        singleLine = singleLine, maxLines = maxLines,
    )
}
