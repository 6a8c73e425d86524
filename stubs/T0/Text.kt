// Stand-in names for Compose ui-text (androidx.compose.ui.text), renamed T0 by the shrinker: f_2 = AnnotatedString (a = text), c_2 = AnnotatedString.Builder (b = append, f = toAnnotatedString), H_2 = TextRange (a = equality of two packed ranges); on TextLayoutResult f/g/h = getLineForOffset/getLineLeft/getLineRight and b = multiParagraph, on MultiParagraph d/b = getLineTop/getLineBottom.
package T0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

typealias f_2 = AnnotatedString
typealias c_2 = AnnotatedString.Builder
typealias H_2 = TextRange

val AnnotatedString.a: String
    get() = text

fun AnnotatedString.Builder.b(text: AnnotatedString) = append(text)

fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

/** TextRange's equality on two packed ranges (start in the high 32 bits, end in the low). */
fun TextRange.Companion.a(first: Long, second: Long): Boolean = first == second

fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.g(lineIndex: Int): Float = getLineLeft(lineIndex)

fun TextLayoutResult.h(lineIndex: Int): Float = getLineRight(lineIndex)

val TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

fun MultiParagraph.d(lineIndex: Int): Float = getLineTop(lineIndex)

fun MultiParagraph.b(lineIndex: Int): Float = getLineBottom(lineIndex)
