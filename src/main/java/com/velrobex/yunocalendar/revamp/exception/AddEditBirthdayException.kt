package com.velrobex.yunocalendar.revamp.exception

/** The birthday [content] is already stored on [dateKey], so adding it again is refused. */
class AddEditBirthdayException(val dateKey: String, val content: String) :
    Exception("$content is already saved for $dateKey")
