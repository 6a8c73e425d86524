package app.calendar2

import com.velrobex.calendar2u.data.model.NcCalendarAccount

/**
 * Whether two account lists count as the same for reloading events: same accounts in the same
 * order, with the same selection and colour.
 */
class AccountNameLambda private constructor() : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean =
        old is List<*> && new is List<*> && old.size == new.size && old.indices.all { i ->
            val a = old[i]
            val b = new[i]
            if (a is NcCalendarAccount && b is NcCalendarAccount) {
                a == b && a.selected == b.selected && a.customColor == b.customColor
            } else {
                a == b
            }
        }

    companion object {
        @JvmField
        val INSTANCE = AccountNameLambda()
    }
}
