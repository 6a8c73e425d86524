// Stands for the prayer-times library's kind of calculation (ITL-style): the standard prayers, or
// imsak, computed in the Fajr slot from the imsak parameters.
package prayertype

enum class PrayerType { STANDARD, IMSAK }
