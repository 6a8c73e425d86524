package app.di

/** Hilt's generated activity component (ActivityCImpl) is the hand-built [AppComponent]. */
typealias ActivityComponentImpl = AppComponent

/** Hilt's generated fragment component (FragmentCImpl) is the hand-built [CoreComponent]. */
typealias FragmentComponentImpl = CoreComponent
