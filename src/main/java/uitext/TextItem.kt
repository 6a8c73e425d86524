package uitext

/** A plain string shown as it is. */
data class TextItem(val value: String) : UiText()
