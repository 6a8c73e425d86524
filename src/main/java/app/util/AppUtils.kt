// app.util.AppUtils is the name some callers import for app.utils.AppUtils.
package app.util

typealias AppUtils = app.utils.AppUtils
