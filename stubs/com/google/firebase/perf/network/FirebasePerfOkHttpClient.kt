// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase:firebase-perf), which no
// registry serves here. Only the member the app calls. It runs the call as OkHttp does and
// records no network trace.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
