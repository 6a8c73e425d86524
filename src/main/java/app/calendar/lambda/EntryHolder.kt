package app.calendar.lambda

/** A value handed to a list's item callback as one entry ([entry]). */
class EntryHolder(@JvmField val entry: Any?)
