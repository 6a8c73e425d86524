package app.state

/** The app state the settings route reacts to: premium.PremiumState. */
typealias AppState = premium.PremiumState
