/*
 * Collects the user info flow with an AdsFlowCollector, suspending for as long as the flow keeps
 * emitting.
 */
package app.calendar.data

import app.ads.flow.AdsFlowCollector

suspend fun CalendarRepository.observeCalendarAds() {
    getUserInfoFlow().collect(
        AdsFlowCollector(this, 1)
    )
}
