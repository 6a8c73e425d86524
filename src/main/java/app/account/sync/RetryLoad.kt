/*
 * Updates the calendar repository's user profile with null, nothing else.
 */
package app.account.sync

import app.ui.BaseViewModel

class RetryLoad(private val owner: BaseViewModel) {

    suspend operator fun invoke() {
        owner.calendarRepository.updateUserProfile(null)
    }

}
