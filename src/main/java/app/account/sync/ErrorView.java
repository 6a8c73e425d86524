/*
 * Error callback that can also show a throwable with a caller-supplied dialog click listener.
 */
package app.account.sync;

import android.content.DialogInterface;

import app.ui.ErrorCallback;

public interface ErrorView
        extends ErrorCallback {

    void showErrorWithAction(
            Throwable throwable,
            DialogInterface.OnClickListener retryClickListener
    );
}
