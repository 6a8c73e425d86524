/*
 * A no-argument callback that dismisses the activity's alert dialog and then runs a
 * caller-supplied callback, returning Unit. Both switch branches do the same thing, so the type
 * code does not change behaviour.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

public final class ActivityCallbackLambda extends Lambda implements Function0 {
    public final int type;
    public final BaseComposeActivity activity;
    public final Function0 callback;

    public ActivityCallbackLambda(BaseComposeActivity baseComposeActivity, Function0 function0, int i) {
        super(0);
        this.type = i;
        this.activity = baseComposeActivity;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.activity.dismissAlertDialog();
                // dismissAlertDialog is called first, so the dialog dismissal has already been
                // requested even if the callback throws.
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.activity.dismissAlertDialog();
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
