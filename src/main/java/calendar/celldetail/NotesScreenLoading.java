/*
 * Shared loading marker for the notes screen; equality is by identity.
 */
package calendar.celldetail;

public final class NotesScreenLoading implements NotesScreenState {

    public static final NotesScreenLoading instance = new NotesScreenLoading();
}
