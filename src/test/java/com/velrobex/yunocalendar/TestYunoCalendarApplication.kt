package com.velrobex.yunocalendar

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * The app as the tests start it (robolectric.properties). Before each test Robolectric empties the
 * main looper's queue and the choreographer's callbacks, which drops the message and the frame
 * callback that Compose's main dispatcher (AndroidUiDispatcher, one for the whole run) had posted
 * if work reached it as the previous test ended; it then waits for them and runs nothing more, so
 * no screen recomposes. Its callback is posted again to both here, after that emptying and before
 * any screen starts.
 */
class TestYunoCalendarApplication : YunoCalendarApplication() {

    override fun onCreate() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        super.onCreate()
    }
}
