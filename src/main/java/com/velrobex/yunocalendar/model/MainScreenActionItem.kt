package com.velrobex.yunocalendar.model

/** A page of the main pager; type 1 is a month page (month counts from 0). */
data class MainScreenActionItem(
    val type: Int,
    val year: Int,
    val month: Int,
)
