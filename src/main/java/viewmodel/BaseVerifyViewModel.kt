// viewmodel.BaseVerifyViewModel is the name some callers import for com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel.
package viewmodel

typealias BaseVerifyViewModel = com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
