// discoverydetails.DiscoveryDetailsViewModel is the name DiscoveryDetailsActivity imports for its view model.
package discoverydetails

typealias DiscoveryDetailsViewModel = com.velrobex.yunocalendar.revamp.ui.discoverydetails.DiscoveryDetailsViewModel
