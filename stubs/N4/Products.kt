// Stand-in name: the shrinker renamed Play Billing's QueryProductDetailsParams.Product N4.n_2 (its
// field b, the product type, is read through zzb(): see stubs/app/main/DispatchHandlerInternals.kt).
package N4

typealias n_2 = com.android.billingclient.api.QueryProductDetailsParams.Product
