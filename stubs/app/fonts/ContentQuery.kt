// Stand-in name for androidx.core's FontProvider.ContentQueryWrapper (private there), which the
// tree's stand-in gives as fonts.ProviderQuery.
package app.fonts

typealias ContentQuery = fonts.ProviderQuery
