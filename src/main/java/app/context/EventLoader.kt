package app.context

/**
 * The helper the calendar data is downloaded with; its implementation, [ContextHolder], holds the
 * context that the download reads its storage address from.
 */
interface EventLoader
