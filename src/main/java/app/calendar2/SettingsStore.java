/*
 * Bundles a Gson, a DataStore and a CalendarSettingsSync passed in at construction; RegionSaveJob
 * reads its gson to serialize regions.
 */
package app.calendar2;

import com.google.gson.Gson;
import androidx.datastore.core.DataStore;

public final class SettingsStore {
   
   public final CalendarSettingsSync accountRepository;
   public final Gson gson;
   public final DataStore otherDataStore;
   
   public SettingsStore(Gson gson, DataStore otherSharedPreferencesDataStore, CalendarSettingsSync accountSettingsPreferencesRepository) {
      this.gson = gson;
      this.otherDataStore = otherSharedPreferencesDataStore;
      this.accountRepository = accountSettingsPreferencesRepository;
   }
}
