package calendarevents.coroutine

import android.content.DialogInterface

/**
 * A dialog's dismiss listener that continues a view model's work when the dialog closes (the
 * settings screen's birthday picker hands one to MainDismissListener).
 */
interface CoroutineDismissListener : DialogInterface.OnDismissListener
