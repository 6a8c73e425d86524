// O4.OffsetMath is the name some callers import for app.config.OffsetMath.
package O4

typealias OffsetMath = app.config.OffsetMath
