/*
 * Carries the saved state for the owner's syncCalendarStyle suspend call. The fields keep an
 * owner, an int and the result across a suspension, and invokeSuspend re-enters syncCalendarStyle
 * with this object when the work resumes.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerIndexContinuation extends ContinuationImpl
{
    /**
     * Slots the suspend call can fill before suspending; nothing in this class reads them.
     */
    public CalendarSettingsSync savedOwner;
    public int index;
    public Object result;
    public int state;
    public final CalendarSettingsSync owner;

    public OwnerIndexContinuation(final CalendarSettingsSync owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        // 0 is passed as the int argument on re-entry; the call receives this continuation with
        // its stored result.
        return this.owner.syncCalendarStyle(0, this);
    }
}
