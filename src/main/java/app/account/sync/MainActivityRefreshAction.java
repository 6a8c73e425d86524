/*
 * Zero-argument callback that BaseComposePresenter.handleError hands to the activity for codes 7
 * and 12; kind 0 comes from the YunoCalendarThrowable path, kind 1 from the client-request path.
 */
package app.account.sync;

import app.calendar.ui2.ActivityHolder;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MainActivityRefreshAction
        extends Lambda
        implements Function0 {

    public final BaseComposePresenter presenter;
    public final int kind;

    public MainActivityRefreshAction(BaseComposePresenter presenter, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Both kinds act alike: a present activity must be a Main2Activity and is refreshed, a
        // missing one means nothing happens, and Unit is returned either way.
        switch (kind) {
            case 0: {
                final ActivityHolder activityHolder = (ActivityHolder) presenter.activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).refresh();
                }
                return Unit.INSTANCE;
            }
            default: {
                final ActivityHolder activityHolder = (ActivityHolder) presenter.activityHolder;
                if (activityHolder != null) {
                    ((Main2Activity) activityHolder).refresh();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
