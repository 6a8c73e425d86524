package pages

/** The page the notes screen opens on. */
object DefaultNotesPage
