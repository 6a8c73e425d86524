package com.velrobex.yunocalendar.revamp.data.local.prefs

import com.google.gson.reflect.TypeToken

/** Gson type of the user's calendar account colours: account key to colour. */
class `ThirdPartyCalendarRepositoryImpl$userDefinedCalendarAccountColorMapType$1` :
    TypeToken<HashMap<String, Int>>()
