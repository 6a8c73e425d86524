/*
 * Continuation that resumes AuthPreferencesRepository.getUser after it suspends.
 */
package auth;

public final class GetUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object preferences;
    public int label;
    public AuthPreferencesRepository repo;
    public final AuthPreferencesRepository repository;

    public GetUserContinuation(AuthPreferencesRepository repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.preferences = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the result and sets the sign bit of label, then re-enters getUser with a null
        // first argument and this continuation.
        return this.repository.getUser(null, this);
    }
}
