// Stand-in for a library's visitor of selected entries that the shrinker merged into
// flightsearch.tasks.ActionDispatcher (renamed selection.SelectionCallback; the library is not
// identified): appendSeparated is called with each entry and its index.
package selection

interface SelectionCallback {
    fun appendSeparated(entry: SelectionItem?, index: Int)
}
