// Stand-in for Play Billing's QueryProductDetailsParams as the billing lambda merged by the shrinker
// into app.callbacks.CallbackAdapter (kind 27) reads it: its products (its product list accessor is
// shrunk there and returns another internal list type).
package app.billing

class ProductQuery(val products: List<ProductItem>)
