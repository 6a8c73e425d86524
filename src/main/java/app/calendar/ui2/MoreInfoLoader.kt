package app.calendar.ui2

import app.calendar.data.CalendarRepository
import app.calendar.data.MoreInfoFetcher
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.ArrayList

/**
 * Loads the "more info" entries and publishes the resulting UI state.
 */
internal suspend fun loadMoreInfo(
    viewModel: MainDrawerViewModel,
) {
    try {
        val repo = viewModel.repository as CalendarRepository
        val result: MoreInfoResult =
            withContext(Dispatchers.IO) { MoreInfoFetcher(repo).fetch() }
        val infoList: ArrayList<MoreInfo>? = result.getMoreInfoArrayList()
        // A null list publishes nothing and leaves errorState as it was.
        if (infoList != null) {
            val languageCode = repo.getLanguageCode()
            viewModel.errorState.value = MoreInfoSuccess(languageCode, infoList)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Connection and host-lookup failures report the internet-unavailable message both to the
        // activity and in the state. Cancellation is rethrown; any other exception goes to the
        // activity as is, and the state carries null.
        when (e) {
            is ConnectException, is UnknownHostException -> {
                viewModel.activity?.handleError(Throwable(viewModel.getString(R.string.internet_unavailable)))
                viewModel.errorState.value =
                    MoreInfoError(viewModel.getString(R.string.internet_unavailable).let(::Throwable))
            }
            else -> {
                viewModel.activity?.handleError(e)
                viewModel.errorState.value = MoreInfoError(null)
            }
        }
    }
}
