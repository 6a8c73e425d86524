package dates

import com.velrobex.calendardatamodel.model.birthday.Birthday
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Dates of the app's records. */
object DateHelper {

    /** The day of [birthday], read from its date key (yyyyMMdd). */
    @JvmStatic
    fun getBirthdayDate(birthday: Birthday): LocalDate =
        LocalDate.parse(birthday.dateKey, DateTimeFormatter.BASIC_ISO_DATE)
}
