// Stands for a library interface that the shrinker merged into the app's AppCallbacks (read here
// as androidx.preference's summary provider of a ListPreference, provideSummary).
package app.decoder;

import androidx.preference.Preference;

public interface AccountEvent {
    CharSequence getSummaryText(Preference preference);
}
