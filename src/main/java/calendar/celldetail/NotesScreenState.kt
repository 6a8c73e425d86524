package calendar.celldetail

/** The content of the notes screen: loading, or the notes to show. */
interface NotesScreenState : ListOwnerHolder
