package app.calendar.ui2

import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import java.util.ArrayList

/** The more-info tab's list, with the language code its titles are shown in. */
class MoreInfoSuccess(val languageCode: String, val moreInfoList: ArrayList<MoreInfo>)

/** The more-info tab failed to load; [exception] says why when it is known. */
class MoreInfoError(val exception: Throwable?)
