/*
 * Reads a string value through O4.a_2.K() in a coroutine body that never suspends, falling back to
 * "0" when a RemoteConfigException is raised. create and invoke build a fresh instance for each
 * run and execute it at once.
 */
package app.calendar.data;

import com.velrobex.remoteconfig.RemoteConfigException;

public final class RemoteConfigFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores its scope argument; arity 2 covers the scope and the continuation.
        return new RemoteConfigFetchCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((RemoteConfigFetchCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String value;
        try {
            // the called method may throw RemoteConfigException without declaring it
            if (false) {
                throw (RemoteConfigException) null;
            }
            value = O4.a_2.K();
        } catch (RemoteConfigException e) {
            e.printStackTrace();
            value = "0";
        }
        return value;
    }

    public RemoteConfigFetchCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
