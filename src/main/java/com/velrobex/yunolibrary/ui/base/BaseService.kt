/*
 * Base for started services that subscribe themselves to the default EventBus. onStartCommand
 * registers the service and asks for a sticky restart, and onDestroy unregisters it before the
 * platform teardown runs.
 */
package com.velrobex.yunolibrary.ui.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.greenrobot.eventbus.EventBus

abstract class BaseService : Service() {
    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    final override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // The isRegistered check keeps repeated start commands from registering the same instance
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return START_STICKY
    }

    /**
     * Binding is refused, because null is returned for every intent.
     */
    final override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
