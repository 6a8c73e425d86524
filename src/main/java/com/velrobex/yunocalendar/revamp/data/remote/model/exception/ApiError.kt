package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/** The JSON body of a web service error answer (code, title, message), read with Gson. */
data class ApiError(
    val code: Int,
    val title: String?,
    val message: String?,
)
