/*
 * Combines a loading flag, an empty flag and a long with the query captured at construction.
 * invoke copies the three arguments onto a fresh instance bound to the given continuation and runs
 * invokeSuspend at once, so nothing suspends. The query and loading flag are paired first, and
 * that pair is passed with the empty flag and the boxed long to helpers whose return value is the
 * result.
 */
package birthday;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;

public final class LoadingStateCoroutine extends
        SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public boolean isLoading;

    public boolean isEmpty;

    public long delayMillis;

    /**
     * Passed to every instance invoke creates, so all results from one factory carry the same
     * query.
     */
    public final String query;

    public LoadingStateCoroutine(String key, Continuation cont) {
        super(4, cont);

        this.query = key;
    }

    @Override
    public final Object invoke(Object loadingObj, Object emptyObj, Object delayObj, Object cont) {
        boolean loadingFlag = (Boolean) loadingObj;
        boolean emptyFlag = (Boolean) emptyObj;
        // Any boxed Number is accepted for the third argument; the two flags must be non-null
        // Booleans, or unboxing throws.
        long delayValue = ((Number) delayObj).longValue();

        LoadingStateCoroutine coroutine =
                new LoadingStateCoroutine(query, (Continuation) cont);

        coroutine.isLoading = loadingFlag;
        coroutine.isEmpty = emptyFlag;
        coroutine.delayMillis = delayValue;

        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean loading = this.isLoading;
        boolean empty = this.isEmpty;
        long delay = this.delayMillis;
        Boolean loadingBoxed = loading;
        return android.support.v4.media.a_2.Y(android.support.v4.media.a_2.X(new Pair(this.query, loadingBoxed), empty), new Long(delay));
    }
}
