package ui.ads

import ads.AdsShowDecision
import app.ui.BaseViewModel
import kotlinx.coroutines.flow.Flow

/** The ads decisions of a data-binding screen's view model. */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.adsState(): Flow<AdsShowDecision> = getShouldShowAdsFlow() as Flow<AdsShowDecision>

/** The ads decisions of a Compose screen's view model. */
fun BirthdayEditHost.adsStateFlow(): Flow<AdsShowDecision> = getShowAdsFlow()
