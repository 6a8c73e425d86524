package rows

/**
 * The state of a lazy list of the main screen that its rows (LocaleHelper.ItemRow, ScreenContentBuilder
 * kind 2) are drawn with; the rows read nothing of it.
 */
class RowState
