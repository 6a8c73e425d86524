// Stand-ins for Compose foundation text internals that the shrinker renamed in package N (androidx.compose.foundation.text): G0_2 = TextLinkScope, l0_2 = TextAnnotatorScope, d0_2 = LegacyTextFieldState, P_2 = Handle, Q_2 = HandleState, B_2 = the value-change callback; internal to Compose, so only the members the code uses.
package N

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction

/** TextLinkScope: the initial text [a], the text last built [c] and the pending annotators [d]. */
abstract class G0_2 {
    abstract val a: AnnotatedString
    abstract var c: AnnotatedString?
    abstract val d: List<Any?>
}

/** TextAnnotatorScope over the builder [a] that the annotators style. */
class l0_2(@JvmField val a: AnnotatedString.Builder)

/** LegacyTextFieldState: its text delegate [a], its layout result [d], the IME action callback [u] and the value-change callback [t]. */
abstract class d0_2 {
    @JvmField
    var t: B_2? = null

    abstract val a: TextDelegate?
    abstract fun d(): LayoutResultProxy?
    abstract val u: (ImeAction) -> Unit

    /** TextDelegate: the text it lays out ([a]). */
    abstract class TextDelegate {
        abstract val a: AnnotatedString
    }

    /** TextLayoutResultProxy: the layout [a]; d maps a packed decoration-box offset to the inner text's coordinates. */
    abstract class LayoutResultProxy {
        abstract val a: TextLayoutResult
        abstract fun d(offset: Long): Long
    }
}

/** Handle: which selection handle is dragged. */
enum class P_2 {
    Cursor,
    SelectionStart,
    SelectionEnd,
}

/** HandleState: which handle the selection shows. */
enum class Q_2 {
    None,
    Selection,
    Cursor,
}

/** The field's value-change callback (onValueChange, wrapped by the state). */
abstract class B_2 : (Any?) -> Unit
