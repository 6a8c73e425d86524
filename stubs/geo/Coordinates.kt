// Stands for the prayer-times library's place (ITL-style Location: latitude, longitude, hours from
// GMT and daylight-saving hours), which no served library offers under these names.
package geo

/** A place on Earth in degrees (north and east positive), with its zone's hours from GMT and DST. */
class Coordinates(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val gmtOffset: Double,
    @JvmField val dst: Int,
)
