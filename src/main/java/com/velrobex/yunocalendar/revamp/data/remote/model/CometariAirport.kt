package com.velrobex.yunocalendar.revamp.data.remote.model

/** An airport of the Cometari airport list; its click listener reads nothing from it. */
class CometariAirport
