// ro.BaseVerifyViewModel is the name some callers import for com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel.
package ro

typealias BaseVerifyViewModel = com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
