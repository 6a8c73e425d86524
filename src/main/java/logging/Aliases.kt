// Names some callers import in logging for classes that stand elsewhere.
package logging

typealias Logger2 = app.calendar.logging.Logger2
typealias FlogUtils = app.calendar.logging.Logger2
