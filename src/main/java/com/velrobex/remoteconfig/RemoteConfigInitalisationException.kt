package com.velrobex.remoteconfig

/** Thrown when remote config is used before its instance has been set up. */
class RemoteConfigInitalisationException : RemoteConfigException("Remote config is not initialised")
