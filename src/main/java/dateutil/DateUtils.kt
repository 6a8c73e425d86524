// dateutil.DateUtils is the name some callers import for the app's date helpers, com.velrobex.calendar2u.utils.DateUtils.
package dateutil

typealias DateUtils = com.velrobex.calendar2u.utils.DateUtils
