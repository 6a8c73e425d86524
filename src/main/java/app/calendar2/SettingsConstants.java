/*
 * Holds shared statics: a StringResources instance and two long-typed preference keys whose names
 * match their field names.
 */
package app.calendar2;

public abstract class SettingsConstants {
   
   /**
    * StringResources has only static methods, so this instance carries no state of its own.
    */
   public static final StringResources Companion = new StringResources();

   public static final androidx.datastore.preferences.core.Preferences.Key<Long> LAST_NOTE_SYNC_DISPLAY =
           androidx.datastore.preferences.core.PreferencesKeys.longKey("LAST_NOTE_SYNC_DISPLAY");

   public static final androidx.datastore.preferences.core.Preferences.Key<Long> LAST_BIRTHDAY_SYNC_DISPLAY =
           androidx.datastore.preferences.core.PreferencesKeys.longKey("LAST_BIRTHDAY_SYNC_DISPLAY");
}
