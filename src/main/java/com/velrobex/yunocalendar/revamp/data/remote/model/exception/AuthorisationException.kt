package com.velrobex.yunocalendar.revamp.data.remote.model.exception

/** The web service refused the request (401 or 403), or the host could not be resolved. */
class AuthorisationException(message: String?) : Exception(message)
