/*
 * Collects the show-ads flow into an AdsFlowCollector until collection ends.
 */
package calendar.celldetail

import app.ads.flow.AdsFlowCollector

suspend fun observeFlowLambda(viewModel: NotesViewModel) = viewModel.getShowAdsFlow().collect(
    AdsFlowCollector(viewModel, 14)
)
