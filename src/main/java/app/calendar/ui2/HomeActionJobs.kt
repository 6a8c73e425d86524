package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The coroutine blocks that the home screen's actions (HomeActionLambda) launch in the view
// model's scope; each is also built as Java callers build it, with a null completion.

/** The upcoming-events section is hidden, after its confirmation. */
class ConsentCheckCoroutine2(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.ConsentCheckCoroutine()
}

/** The upcoming-festivals section is hidden, after its confirmation. */
class PaidRemovalCheckCoroutine(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.PaidRemovalCheckCoroutine()
}

/** The upcoming-notes section is hidden, after its confirmation. */
class AdsFreeCheckCoroutine(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.AdsFreeCheckCoroutine()
}

/** The birthdays section is hidden, after its confirmation. */
class StopFlowCoroutine(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.calendarDao.syncBirthdayView(false)
}

/** Leaving the app was confirmed: the main screen closes. */
class StopCollectionCoroutine(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.activityHolder as Main2Activity?)?.finish()
    }
}

/**
 * The data update card's Update: the newest calendar data version is downloaded, when there is
 * one; the loading shown before is hidden and the screen's data read again.
 */
class DataUpdateJob(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        try {
            val version = repository.checkForNewDataVersion(true)
            if (version.isNotBlank()) repository.downloadCalendarData(version)
            (viewModel.activityHolder as Main2Activity?)?.hideLoading()
            viewModel.refresh()
        } catch (e: Exception) {
            (viewModel.activityHolder as Main2Activity?)?.hideLoading()
            viewModel.onError(e)
        }
    }
}

/** The alert cards were cleared: the screen's data is read again. */
class LoadingJob(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}

/** The app's link was opened from the drawer: the drawer closes. */
class LoadingJob2(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.activityHolder as Main2Activity?)?.drawerState?.close()
    }
}

/** The settings were opened from the drawer: the drawer closes. */
class SettingsScreenJob(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.activityHolder as Main2Activity?)?.drawerState?.close()
    }
}

/**
 * The notification prompt was answered (its channels made and the permission asked for): the
 * reminders' subscription is applied again (see [syncReminderSubscription]).
 */
class ConsentCheckCoroutine(private val viewModel: MainDrawerViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainDrawerViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = syncReminderSubscription(viewModel)
}
