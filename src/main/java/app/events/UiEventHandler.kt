package app.events

import app.calendar.ui2.ActivityHolder

/**
 * The screen that a Compose route hands its view model (the main drawer view model's
 * activityHolder, null while no activity is attached): the same thing as [ActivityHolder].
 */
typealias UiEventHandler = ActivityHolder?
