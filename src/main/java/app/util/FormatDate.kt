package app.util

import app.account.ui.AccountScreenUi
import java.util.Date

/** This date as text in [pattern] (a SimpleDateFormat pattern) in the default locale. */
fun Date.formatDate(pattern: String): String = AccountScreenUi.formatDate(this, pattern)
