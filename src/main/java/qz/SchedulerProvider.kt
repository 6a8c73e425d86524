// qz.SchedulerProvider is the name some callers import for com.velrobex.yunolibrary.util.SchedulerProvider.
package qz

typealias SchedulerProvider = com.velrobex.yunolibrary.util.SchedulerProvider
