package com.velrobex.yunocalendar.revamp.data.remote.model

/** The web service no longer accepts the session: the user is logged out. */
class AuthenticationThrowable(
    errorCode: Int,
    errorTitle: String?,
    message: String?,
) : YunoCalendarThrowable(errorCode, errorTitle, message)
