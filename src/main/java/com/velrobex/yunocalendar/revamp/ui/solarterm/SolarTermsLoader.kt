package com.velrobex.yunocalendar.revamp.ui.solarterm

import app.calendar.data.CalendarRepository
import app.calendar.data.getSolarTerms
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the solar terms of [year] into [viewModel]: the repository's (CalendarRepository.getSolarTerms,
 * read off the main thread), grouped by month into its terms, which then count as loaded; a failure
 * shows the error (its flag, and the screen's [SolarTermsViewModel.errorView]).
 */
suspend fun loadSolarTerms(viewModel: SolarTermsViewModel, year: Int) {
    try {
        val loaded = withContext(Dispatchers.IO) {
            (viewModel.dataManager as CalendarRepository).getSolarTerms(year).filterIsInstance<SolarTerm>()
        }
        val grouped = viewModel.groupByMonth(loaded)
        viewModel.terms.clear()
        viewModel.terms.addAll(grouped)
        viewModel.isEmpty.set(grouped.isEmpty())
        viewModel.setShowError(false)
        viewModel.isDataLoaded.set(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.setShowError(true)
        viewModel.errorView?.showError(e)
    } finally {
        viewModel.setShowLoading(false)
    }
}
