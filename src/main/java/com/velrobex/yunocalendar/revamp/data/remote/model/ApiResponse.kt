package com.velrobex.yunocalendar.revamp.data.remote.model

import kotlinx.serialization.Serializable

/** An answer of the app's web service: a non-zero [errorCode] reports a failure. */
@Serializable
open class ApiResponse(
    val errorCode: Int = 0,
    val message: String = "",
) {
    fun hasError(): Boolean = errorCode != 0
}
