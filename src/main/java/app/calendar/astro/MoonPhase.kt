package app.calendar.astro

/** The four principal phases of the Moon, each with the Moon-minus-Sun ecliptic longitude (degrees) at which it occurs. */
enum class MoonPhase(val angle: Double) {
    NEW_MOON(0.0),
    FIRST_QUARTER(90.0),
    FULL_MOON(180.0),
    LAST_QUARTER(270.0),
}
