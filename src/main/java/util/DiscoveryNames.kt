package util

import com.velrobex.calendardatamodel.model.Label
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory

/** The title of [labels] in [languageCode], else the English one, else the first; empty when none. */
internal fun localizedTitle(labels: List<Label>, languageCode: String): String =
    (labels.firstOrNull { it.localeName.equals(languageCode, ignoreCase = true) }
        ?: labels.firstOrNull { it.localeName.equals("en", ignoreCase = true) }
        ?: labels.firstOrNull())?.title.orEmpty()

/** The name of the discovery [category] in [languageCode]. */
fun categoryName(category: Category, languageCode: String): String = localizedTitle(category.labels, languageCode)

/** The names of [subcategories] in [languageCode], joined with commas. */
fun subcategoryName(languageCode: String, subcategories: List<Subcategory>): String =
    subcategories.joinToString(", ") { localizedTitle(it.labels, languageCode) }
