package com.velrobex.yunocalendar.revamp.data.remote

/**
 * An error answer of the app's web service that carries a code. Codes 7 and 12 end the session,
 * code 9 on logout also clears the local session.
 */
class MyClientRequestException(
    val code: Int,
    @JvmField val errorCode: Int,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
