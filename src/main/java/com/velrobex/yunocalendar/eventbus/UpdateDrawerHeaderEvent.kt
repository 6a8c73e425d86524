package com.velrobex.yunocalendar.eventbus

/** Posted on the EventBus when the drawer header must show the current account again. */
class UpdateDrawerHeaderEvent
