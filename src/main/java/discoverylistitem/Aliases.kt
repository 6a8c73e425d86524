// discoverylistitem.DiscoveryListItemFragment is the name the discovery list's page view model gives its page.
package discoverylistitem

typealias DiscoveryListItemFragment = discoveryfragment.DiscoveryFragment
