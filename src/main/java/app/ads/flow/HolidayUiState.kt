package app.ads.flow

/** The state of the holiday screen: HolidayUiStateInitial until its content is built, then HolidayUiStateSuccess. */
interface HolidayUiState
