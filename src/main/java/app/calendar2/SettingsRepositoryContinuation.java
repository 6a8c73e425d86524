/*
 * Holds the suspended state of ReminderIdRepository.getIdAt. Resuming stores the incoming result
 * and calls getIdAt again with this object as its only argument.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsRepositoryContinuation extends ContinuationImpl {
    public int label;
    public ReminderIdRepository savedOwner;
    public int savedLabel;
    public Object result;
    public final ReminderIdRepository owner;

    public SettingsRepositoryContinuation(ReminderIdRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the frame as resuming
        this.label |= Integer.MIN_VALUE;
        // getIdAt receives this same object, so label, savedLabel, savedOwner and result stay
        // available to it.
        return this.owner.getIdAt(this);
    }
}
