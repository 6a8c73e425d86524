package com.velrobex.yunocalendar.eventbus

import uitext.UiText

/** Posted on the EventBus when the login state changes; the screen shows message to the user. */
class ShowLoginStateEvent(val message: UiText)
