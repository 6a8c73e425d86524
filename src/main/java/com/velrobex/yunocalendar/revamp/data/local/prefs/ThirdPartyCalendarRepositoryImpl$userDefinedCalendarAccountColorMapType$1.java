package com.velrobex.yunocalendar.revamp.data.local.prefs;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** Gson type of the user's calendar account colours: account key to colour. */
public final class ThirdPartyCalendarRepositoryImpl$userDefinedCalendarAccountColorMapType$1
        extends TypeToken<HashMap<String, Integer>> {
}
