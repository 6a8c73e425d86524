package calendar.celldetail

/**
 * The notes screen's content as the screen's glue passes it (NotesUiEncoder.MainScreen's second
 * argument): every [NotesScreenState] is one, loading or the notes to show.
 */
interface ListOwnerHolder
