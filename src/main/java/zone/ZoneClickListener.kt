package zone

/** Told of a zone tapped in the zone picker: its [position] in the region's zones and its [text]. */
interface ZoneClickListener {
    fun onZoneClick(position: Int, text: String)
}
