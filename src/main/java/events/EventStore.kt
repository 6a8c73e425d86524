package events

import app.calendar.data.RepositoryCallbacks
import ui.ads.BirthdayEditHost

/** A view model holding a screen's events; release (BirthdayEditHost's) lets its screen go. */
abstract class EventStore(dataManager: RepositoryCallbacks) : BirthdayEditHost(dataManager)
