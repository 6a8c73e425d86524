// rx.SchedulerProvider is the name some callers import for com.velrobex.yunolibrary.util.SchedulerProvider.
package rx

typealias SchedulerProvider = com.velrobex.yunolibrary.util.SchedulerProvider
