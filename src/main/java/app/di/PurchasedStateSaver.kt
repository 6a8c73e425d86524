package app.di

import javax.inject.Provider

/**
 * Hilt's switching provider for the workers: [get] gives the creator of the worker numbered [id]
 * (see [WorkerCreator]), which reaches the data layer through [applicationComponent].
 */
class PurchasedStateSaver(
    @JvmField val applicationComponent: PendingStateSaver,
    private val id: Int,
) : Provider<WorkerCreator> {
    override fun get(): WorkerCreator = WorkerCreator(this, id)
}
