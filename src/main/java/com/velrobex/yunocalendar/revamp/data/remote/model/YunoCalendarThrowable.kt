package com.velrobex.yunocalendar.revamp.data.remote.model

/**
 * A failure reported by the app's web service, with its code and a title for the error dialog.
 * Code 6 is an unverified email; codes 7 and 12 end the session.
 */
open class YunoCalendarThrowable(
    @get:JvmName("errorCodeValue") val errorCode: Int,
    val errorTitle: String?,
    override val message: String?,
) : Exception(message) {

    fun getErrorCode(): Int = errorCode
}
