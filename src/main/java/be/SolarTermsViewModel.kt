package be

/** The solar terms screen's view model, as the screen names it. */
typealias SolarTermsViewModel = com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel
