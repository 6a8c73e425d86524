/*
 * Keeps the saved state for the owner's syncAllSettings suspend call. On resumption, invokeSuspend
 * records the result and calls syncAllSettings again with this object.
 */
package app.calendar2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryResultContinuation extends ContinuationImpl
{
    /**
     * Filled by the suspend call when needed; this class itself never reads it.
     */
    public CalendarSettingsSync savedOwner;
    public Object result;
    public int state;
    public final CalendarSettingsSync owner;

    public RepositoryResultContinuation(final CalendarSettingsSync owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.state |= Integer.MIN_VALUE;
        // The re-entered syncAllSettings receives this continuation, carrying the result and the
        // flagged state.
        return this.owner.syncAllSettings(this);
    }
}
