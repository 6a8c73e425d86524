// Stand-in for Compose UI's NestedScrollConnection in the JVM form that the scrollable's nested
// scroll connection (Compose foundation's ScrollableNestedScrollConnection, internal there), merged
// by the shrinker into flightsearch.tasks.ActionDispatcher, implements: offsets and velocities as
// their packed longs, the source as its int.
package standin.nestedscroll

interface NestedScrollHandler {
    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun onPreFling(available: Long): FlingVelocity

    suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity
}
