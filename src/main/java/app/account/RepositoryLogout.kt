package app.account

import app.calendar.data.CalendarRepository
import app.calendar.data.DataResult
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse

/** Logs the signed-in user out (the stored profile's id; 0 when nobody is signed in). */
suspend fun CalendarRepository.logout(): DataResult<ApiResponse> = logout(userProfile?.userId ?: 0)
