// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// serves here. Only the members the app calls. Nothing is sent anywhere: events and user
// properties are kept in memory for the life of the process.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    val events = ArrayList<Pair<String, Bundle?>>()
    val userProperties = HashMap<String, String?>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
