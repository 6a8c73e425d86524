/*
 * Lets a suspended storeAccountSettings call resume: the coroutine machinery hands the delivered
 * value to invokeSuspend, which re-enters the repository method with this same object.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

/**
 * Resume state for storeAccountSettings. The repository and an AccountSettings survive suspension.
 */
public final class AccountSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CalendarRepository L$0;
    public AccountSettings L$1;
    public Object result;
    public int label;
    public final CalendarRepository repository;

    public AccountSettingsContinuation(CalendarRepository calendarRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = calendarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resume, so this object can be told apart from a
        // fresh caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.storeAccountSettings(null, this);
    }
}
