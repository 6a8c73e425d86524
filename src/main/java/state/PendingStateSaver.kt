package state

import com.velrobex.calendardatamodel.model.birthday.Birthday

/** A birthday entry of the calendar that the birthday screen is opened on. */
class PendingStateSaver(@JvmField val birthday: Birthday)
