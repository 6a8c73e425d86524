package com.velrobex.yunocalendar.revamp.ui.azan

import app.calendar.data.CalendarRepository
import java.util.Locale

/** The data manager's locale, as the azan view model reads it. */
internal val CalendarRepository.locale: Locale
    get() = getLocale()
