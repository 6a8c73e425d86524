package uitext

import androidx.annotation.StringRes

/** A string resource, formatted with args when it is turned into a String. */
class ResourceText @JvmOverloads constructor(
    @StringRes val resId: Int,
    val args: Array<out Any> = emptyArray(),
) : UiText() {

    constructor(@StringRes resId: Int, arg: Any) : this(resId, arrayOf(arg))
}
