package com.velrobex.remoteconfig

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote config: fetches and activates Firebase Remote Config values and reads them.
 * Each fetch ends in either the success or the failure listener.
 */
class AsyncCallable(private val remoteConfig: FirebaseRemoteConfig) {

    fun fetch(onSuccess: OnSuccessListener<Boolean>, onFailure: OnFailureListener) {
        remoteConfig.fetchAndActivate().addOnSuccessListener(onSuccess).addOnFailureListener(onFailure)
    }

    fun fetchAndActivate(onSuccess: OnSuccessListener<Boolean>, onFailure: OnFailureListener) {
        fetch(onSuccess, onFailure)
    }

    /** Fetches, then hands [onValue] the long under [key]: the fetched one, or the last active one when the fetch fails. */
    fun fetch(key: String, onValue: (Long) -> Unit) {
        fetch({ onValue(getLong(key)) }, { onValue(getLong(key)) })
    }

    fun fetchLong(key: String, onValue: (Long) -> Unit) {
        fetch(key, onValue)
    }

    fun getString(key: String): String = remoteConfig.getString(key)

    fun getLong(key: String): Long = remoteConfig.getLong(key)
}
