package app.calendar.data;

import app.calendar.store.CalendarDataStore;

/**
 * Declares nothing beyond CalendarDataStore, so implementing it means implementing that interface.
 */
public interface RepositoryCallbacks extends CalendarDataStore {

}
