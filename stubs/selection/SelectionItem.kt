// Stand-in for the entry type of the library visitor renamed selection.SelectionCallback (the
// library is not identified); its merged copy in flightsearch.tasks.ActionDispatcher reads nothing
// of it.
package selection

class SelectionItem
