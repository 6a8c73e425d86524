// Stand-ins for Compose foundation's KeyboardOptions and KeyboardActions as the shrinker named them
// (textinput.KeyboardSettings, KeyboardActionHandlers), whose constructors Java can't reach (value
// classes): the values the glue passes, which toOptions and toActions turn into the real ones.
// KeyboardSettings(capitalization, autoCorrect, keyboardType, imeAction, platform options, hints),
// KeyboardActionHandlers(onDone, onNext, default mask).
package textinput

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardSettings(
    @JvmField val capitalization: Int,
    @JvmField val autoCorrect: Boolean?,
    @JvmField val keyboardType: Int,
    @JvmField val imeAction: Int,
    @JvmField val platformOptions: Any?,
    @JvmField val hints: Any?,
) {
    fun toOptions(): KeyboardOptions = KeyboardOptions(
        capitalization = when (capitalization) {
            1 -> KeyboardCapitalization.Characters
            2 -> KeyboardCapitalization.Words
            3 -> KeyboardCapitalization.Sentences
            else -> KeyboardCapitalization.None
        },
        autoCorrectEnabled = autoCorrect,
        keyboardType = when (keyboardType) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            else -> KeyboardType.Text
        },
        imeAction = when (imeAction) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        },
    )
}

class KeyboardActionHandlers(
    @JvmField val onDone: Function1<KeyboardActionScope, Unit>?,
    @JvmField val onNext: Function1<KeyboardActionScope, Unit>?,
    @JvmField val mask: Int,
) {
    fun toActions(): KeyboardActions = KeyboardActions(onDone = onDone, onNext = onNext)
}
