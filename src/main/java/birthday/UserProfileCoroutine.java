/*
 * Maps a UserProfile value to a Boolean that is true when the value is not null. create stores the
 * value on a new instance bound to the given continuation, and invoke runs that instance's
 * invokeSuspend directly, so the answer comes back without suspending.
 */
package birthday;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public UserProfileCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        UserProfileCoroutine coroutine =
                new UserProfileCoroutine(2, completion);

        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object profile, Object completion) {
        // An argument that is not a UserProfile fails the cast here; a null one passes the cast
        // and yields false.
        return ((UserProfileCoroutine) this.create((UserProfile) profile, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(obj);
        UserProfile profile = (UserProfile) this.result;
        return profile != null;
    }
}
