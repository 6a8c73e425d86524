/*
 * Fills a discovery details view model in two stages. First it uses the summary it already holds,
 * then the repository's full record. If the load fails or returns no data, the error is set and
 * only the summary's title, subtitle and category stay shown. On success, the title and category
 * are replaced by the record's, and missing optional texts become empty strings. isLoading is
 * cleared on both paths.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import androidx.core.text.HtmlCompat
import app.calendar.data.CalendarRepository
import app.calendar.data.LoginResultType
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import util.categoryName

/** Loads the details of [simplified] (from the device's copy when it has one) into [viewModel]. */
internal suspend fun loadDiscoveryDetails(viewModel: DiscoveryDetailsViewModel, simplified: DiscoverySimplified) {
    // The screen reads its own isLoading to start no second load while one runs.
    viewModel.isLoading.set(true)
    // This cast throws if the view model's data manager is not a CalendarRepository.
    val repository = viewModel.dataManager as CalendarRepository
    val languageCode = repository.currentLanguage()
    viewModel.title.set(simplified.title)
    viewModel.subtitle.set(simplified.subtitle)
    viewModel.category.set(categoryName(simplified.category, languageCode))
    val result = repository.getDiscovery(simplified, true)
    val discovery = result.data
    if (result.status != LoginResultType.SUCCESS || discovery == null) {
        viewModel.setError(true)
        viewModel.isLoading.set(false)
        return
    }
    viewModel.setError(false)
    viewModel.discovery = discovery
    viewModel.title.set(discovery.title)
    viewModel.description.set(discovery.content)
    // description keeps the raw HTML, while htmlContent gets it parsed for display.
    viewModel.htmlContent.set(HtmlCompat.fromHtml(discovery.content, HtmlCompat.FROM_HTML_MODE_LEGACY))
    viewModel.imageUrl.set(discovery.imageUrl.orEmpty())
    viewModel.websiteUrl.set(discovery.websiteUrl.orEmpty())
    viewModel.ticketUrl.set(discovery.ticketUrl.orEmpty())
    viewModel.contactEmail.set(discovery.contactEmail.orEmpty())
    viewModel.venue.set(discovery.venue.orEmpty())
    viewModel.price.set(discovery.price.orEmpty())
    viewModel.category.set(categoryName(discovery.category, languageCode))
    viewModel.featured.value = discovery.featured
    viewModel.isLoading.set(false)
}
