// Stand-in names for Compose ui-text input (androidx.compose.ui.text.input), renamed Z0 by the shrinker: A_2 = TextFieldValue (a = annotatedString, b = selection packed as a Long, c = composition), l_2 = ImeOptions (e = imeAction), k = the boxing of an ImeAction, and b on an OffsetMapping = originalToTransformed; textFieldValue = A_2's constructor with the selection packed (for Java).
package Z0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias A_2 = TextFieldValue
typealias l_2 = ImeOptions

val TextFieldValue.a: AnnotatedString
    get() = annotatedString

/** The selection as TextRange packs it: start in the high 32 bits, end in the low 32 bits. */
val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

val TextFieldValue.c: TextRange?
    get() = composition

val ImeOptions.e: ImeAction
    get() = imeAction

/** The boxed ImeAction. */
fun k(imeAction: ImeAction): ImeAction = imeAction

fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** TextFieldValue([text], the packed [selection], [composition]). */
fun textFieldValue(text: AnnotatedString, selection: Long, composition: Any?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition as TextRange?)
