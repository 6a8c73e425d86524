/*
 * Continuation that resumes AuthPreferencesRepository.clearUser after it suspends.
 */
package auth;

public final class ClearUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public AuthPreferencesRepository repo;
    public int label;
    public final AuthPreferencesRepository repository;

    public ClearUserContinuation(AuthPreferencesRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Keeps the delivered value in result and sets the sign bit of label before clearUser is
        // called again with this same object.
        return this.repository.clearUser(this);
    }
}
