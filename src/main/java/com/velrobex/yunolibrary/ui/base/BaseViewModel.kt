// com.velrobex.yunolibrary.ui.base.BaseViewModel is the name some callers import for app.account.sync.BaseViewModel.
package com.velrobex.yunolibrary.ui.base

typealias BaseViewModel = app.account.sync.BaseViewModel
