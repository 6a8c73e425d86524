package com.velrobex.remoteconfig

/** A failure of the remote config wrapper. */
open class RemoteConfigException(message: String? = null) : Exception(message)
