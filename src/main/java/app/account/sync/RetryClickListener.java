/*
 * Dialog click listener that forwards a click to the retry handler of a view model's navigator.
 */
package app.account.sync;

import android.content.DialogInterface;

import app.startup.SettingsRepository;

import app.ui.BaseViewModel;

import app.ui.ErrorCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener
        implements DialogInterface.OnClickListener {

    public final SettingsRepository settingsRepository;
    /**
     * Selects a branch in onClick; kind 0 and any other value behave identically.
     */
    public final int kind;

    public RetryClickListener(
            SettingsRepository settingsRepository,
            int kind
    ) {
        this.kind = kind;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored; settingsRepository is read as a BaseViewModel
        // whose navigator, if set, must be an ErrorView and gets onRetry, while a null navigator
        // makes the click do nothing.
        switch (kind) {
            case 0: {
                BaseViewModel this_ = settingsRepository;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ErrorCallback errorCallback = (ErrorView) this_.navigator;
                if (errorCallback != null) {
                    errorCallback.onRetry();
                }
                return;
            }
            default: {
                BaseViewModel this_ = settingsRepository;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ErrorCallback errorCallback = (ErrorView) this_.navigator;
                if (errorCallback != null) {
                    errorCallback.onRetry();
                }
                return;
            }
        }
    }
}
