package locale

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import util.categoryName

/** The name of this discovery category in [languageCode]; empty for no category. */
fun Category?.getLocalizedName(languageCode: String): String =
    if (this == null) "" else categoryName(this, languageCode)
