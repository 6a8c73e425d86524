/*
 * Hands a login response to LoginSuccessHandler. The body builds a handler from the response, the
 * repository and the email-login flag, passes it to bi.H_2.C, and finishes with Unit. create
 * copies the three captured values into a fresh instance for each run, and invoke starts that
 * instance at once.
 */
package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;

public final class LoginResponseSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LoginApiResponse $response;
    public final CalendarRepository this$0;
    public final boolean $isEmailLogin;

    public LoginResponseSaveCoroutine(LoginApiResponse loginApiResponse, CalendarRepository calendarRepository, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$response = loginApiResponse;
        this.this$0 = calendarRepository;
        this.$isEmailLogin = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoginResponseSaveCoroutine(this.$response, this.this$0, this.$isEmailLogin, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // create ignores its scope argument; only the captured fields go into the new instance.
        LoginResponseSaveCoroutine coroutine = (LoginResponseSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's return value is ignored; invoke always returns kotlin.Unit.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The handler gets a null continuation, and the body never suspends, so C's return value
        // is discarded and Unit is returned.
        bi.H_2.C(new LoginSuccessHandler(this.$response, this.this$0, this.$isEmailLogin, null));
        return kotlin.Unit.INSTANCE;
    }
}
