// Stand-in for Compose foundation's LazyLayoutAnimateScrollScope (the scroll scope of a lazy
// layout's animated scroll; its pager form is internal there), under the member names that its
// merged copy in app.callbacks.CallbackAdapter gives them. (stubs/scroll/ItemScrollScope.java
// stands for the same interface under the names the app's TaggedWrapper gives them.)
package app.lazy

interface ItemScrollScope {
    fun snapToItem(index: Int, offset: Int)

    fun distanceTo(index: Int): Float

    fun firstVisibleOffset(): Int

    fun firstVisibleIndex(): Int

    fun itemCount(): Int

    fun lastVisibleIndex(): Int
}
