/*
 * Continuation that resumes AuthPreferencesRepository.removeUser after it suspends.
 */
package auth;

public final class RemoveUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AuthPreferencesRepository repository;

    public RemoveUserContinuation(AuthPreferencesRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Keeps the result and sets the sign bit of label before removeUser is entered again with
        // this object.
        return this.repository.removeUser(this);
    }
}
