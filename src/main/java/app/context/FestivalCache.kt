package app.context

/**
 * The helper the solar terms are fetched with; its implementation, [ContextProvider], holds the
 * context that the fetch reads its storage paths from.
 */
interface FestivalCache
