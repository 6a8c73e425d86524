// qc.RemoteConfigCallback is the name some callers import for app.remoteconfig.RemoteConfigCallback.
package qc

typealias RemoteConfigCallback = app.remoteconfig.RemoteConfigCallback
