/*
 * A no-argument callback that closes one of the host activity's overlays, chosen by an integer
 * code fixed at construction. Codes 0 through 5 all call dismissAlertDialog, code 6 sets the view
 * model's customDialogVisible state to false, and any other code calls dismissOverlay. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

public final class ActivityActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6, negatives included, falls through to
     * the dismissOverlay branch.
     */
    public final int type;
    public final BaseComposeActivity activity;

    public ActivityActionLambda(BaseComposeActivity baseComposeActivity, int i) {
        super(0);
        this.type = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 1:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 2:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 3:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 4:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 5:
                this.activity.dismissAlertDialog();
                return Unit.INSTANCE;
            case 6:
                // ActivityContentLambda reads this same uiState.customDialogVisible object and
                // passes its value to the call that shows the custom dialog section, so writing
                // false here changes what that section is given.
                this.activity.getViewModel().uiState.customDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.activity.dismissOverlay();
                return Unit.INSTANCE;
        }
    }
}
