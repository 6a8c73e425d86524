// Names some callers import in util for classes that stand elsewhere.
package util

typealias Analytics = analytics.Analytics
typealias OffsetMath = app.config.OffsetMath
