// discoverylist.DiscoveryListViewModel is the name DiscoveryListActivity imports for its view model.
package discoverylist

typealias DiscoveryListViewModel = com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel
