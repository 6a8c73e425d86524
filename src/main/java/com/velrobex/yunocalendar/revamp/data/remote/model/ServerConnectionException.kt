package com.velrobex.yunocalendar.revamp.data.remote.model

import android.content.Context
import com.velrobex.yunocalendar.R

/** The network is up but the app's web service could not be reached. */
class ServerConnectionException(context: Context) :
    Exception(context.getString(R.string.error_something_went_wrong_with_server))
