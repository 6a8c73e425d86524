// Left: the azan (prayer times) dialog's content. The code names a prayer-times library of its
// own (prayer.CalculationMethod, geo.Coordinates, PrayerTimesResult, see AzanViewModel) that is
// not served here (com.batoulapps.adhan:adhan is, with other names and members), so the dialog
// opens empty.
package azan

import androidx.fragment.app.DialogFragment

/** The azan dialog the main screen shows under the tag "AzanDialogFragment". */
class AzanDialogFragment : DialogFragment() {

    companion object
}
