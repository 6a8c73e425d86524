package event

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache

/** A birthday of a date, among the entries the calendar grid shows for that date. */
class YunoBirthdayEvent(val birthdayResponseData: BirthdayCache)
