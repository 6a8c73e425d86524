package com.velrobex.yunolibrary.util

import io.reactivex.Scheduler

/**
 * Hands the view models the RxJava schedulers they subscribe on.
 */
interface SchedulerProvider {
    fun io(): Scheduler
}
