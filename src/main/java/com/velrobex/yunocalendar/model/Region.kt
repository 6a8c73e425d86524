package com.velrobex.yunocalendar.model

import android.content.Context

/** A region whose festivals the calendar can show, known by its key. */
data class Region(val regionKey: String) {
    /** The string resource named by the key, or the key itself when there is none. */
    fun getName(context: Context): String {
        val resId = context.resources.getIdentifier(regionKey, "string", context.packageName)
        return if (resId != 0) context.getString(resId) else regionKey
    }

    companion object {
        @JvmStatic
        fun regionStringKeyToRegion(regionKey: String): Region = Region(regionKey)
    }
}
