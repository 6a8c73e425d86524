package com.velrobex.yunolibrary.util

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The app's SchedulerProvider: RxJava's shared schedulers.
 */
class AppSchedulerProvider : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
}
