package app.settings;

import app.account.sync.BaseComposePresenter;
import app.calendar.data.RepositoryCallbacks;

/**
 * The settings screen's view model as its row actions (SettingsActionLambda) read it: the calendar
 * data versions it last heard of, with the screen it is attached to (navigator) and the repository
 * it reads; SettingsViewModel is the one kind.
 */
public abstract class SettingsHolder extends BaseComposePresenter {
    /** The newest calendar data version announced. */
    public String backupChecksum;
    /** The calendar data version in place, or the no-data text. */
    public String localChecksum;
    /** When the calendar data versions were last checked (epoch milliseconds). */
    public long lastBackupTime;

    public SettingsHolder(RepositoryCallbacks dataManager) {
        super(dataManager);
    }
}
