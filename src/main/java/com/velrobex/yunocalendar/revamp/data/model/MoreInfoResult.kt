package com.velrobex.yunocalendar.revamp.data.model

/** The More Info list and whether it differs from the copy stored before. */
class MoreInfoResult(
    private val moreInfoList: List<MoreInfo>,
    val isChanged: Boolean,
) {
    fun getMoreInfoArrayList(): ArrayList<MoreInfo> = ArrayList(moreInfoList)
}
