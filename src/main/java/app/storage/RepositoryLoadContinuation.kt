/*
 * Saves the given purchased state through the repository's saver.
 */
package app.storage

import purchase.PurchasedState

internal suspend fun repositoryLoad(viewModel: PurchaseRepository, repository: PurchasedState) =
    viewModel.saver.save(repository)
