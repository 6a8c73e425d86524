package calendar.celldetail

/** The notes screen's content before the notes have been read. */
object NotesContentLoading
