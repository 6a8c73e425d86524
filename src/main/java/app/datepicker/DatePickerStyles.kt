package app.datepicker

import app.account.ui.AppLocale
import java.util.Locale

/** How the date pickers show. */
object DatePickerStyles {

    /** The pickers' language: the app's (see AppLocale.default). */
    @JvmStatic
    fun defaultStyle(): Locale = AppLocale.default
}
