package com.velrobex.yunocalendar.revamp.data.remote.model

import android.content.Context
import com.velrobex.yunocalendar.R

/** The device has no network connection. */
class NetworkConnectionException(context: Context) :
    Exception(context.getString(R.string.internet_unavailable))
