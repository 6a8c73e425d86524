package app.calendar.data;

import app.calendar.store.CalendarDataStore;

/**
 * Declares nothing of its own, so implementing it means implementing CalendarDataStore and DataManager.
 */
public interface RepositoryCallbacks extends CalendarDataStore, com.velrobex.yunolibrary.data.DataManager {

}
