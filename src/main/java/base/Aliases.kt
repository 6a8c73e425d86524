// Names some callers import in base for classes that stand elsewhere.
package base

typealias BaseVerifyViewModel = com.velrobex.yunocalendar.revamp.ui.base.BaseVerifyViewModel
typealias BaseViewModel = app.account.sync.BaseViewModel
