/*
 * Keeps the resume state of BirthdayRepositoryImpl.getBirthdayData. On resume, invokeSuspend
 * stores the value, sets label's high bit to mark a resume and calls getBirthdayData again with
 * this continuation.
 */
package app.calendar.data;

public final class BirthdayRepoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BirthdayRepositoryImpl repository;

    public BirthdayRepoContinuation(BirthdayRepositoryImpl repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return this.repository.getBirthdayData(null, this);
    }
}
