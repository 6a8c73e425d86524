// Stand-in for Compose foundation's PagerMeasureResult (internal there) as the pager's scroll scope
// reads it: the spacing between pages.
package app.pager

class PageLayout(@JvmField val pageSpacing: Int)
