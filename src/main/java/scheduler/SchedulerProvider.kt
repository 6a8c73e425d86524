// scheduler.SchedulerProvider is the name some callers import for com.velrobex.yunolibrary.util.SchedulerProvider.
package scheduler

typealias SchedulerProvider = com.velrobex.yunolibrary.util.SchedulerProvider
