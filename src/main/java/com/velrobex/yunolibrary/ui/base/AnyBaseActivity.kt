package com.velrobex.yunolibrary.ui.base

/** Any [BaseActivity], whatever its binding and view model: what the code casts a screen to. */
typealias AnyBaseActivity = BaseActivity<*, *>
