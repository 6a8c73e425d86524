package app.calendar2;

import com.google.gson.Gson;
import datastore.SharedPreferencesDataStore;

/**
 * Holds the Gson, data store and account repository that the save jobs use; it does no work
 * itself.
 */
public final class SettingsStore {
   
   public final CalendarSettingsSync accountRepository;
   public final Gson gson;
   public final SharedPreferencesDataStore otherDataStore;
   
   public SettingsStore(Gson gson, SharedPreferencesDataStore otherSharedPreferencesDataStore, CalendarSettingsSync accountSettingsPreferencesRepository) {
      this.gson = gson;
      this.otherDataStore = otherSharedPreferencesDataStore;
      this.accountRepository = accountSettingsPreferencesRepository;
   }
}
