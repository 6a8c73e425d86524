package app.calendar.data;

import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;

/**
 * Runs LoginSuccessHandler with the login response, the repository and the email-login flag.
 */
public final class LoginResponseSaveCoroutine extends ug.i_2 implements Bg.n_2 {
    public final LoginApiResponse $response;
    public final CalendarRepository this$0;
    public final boolean $isEmailLogin;

    public LoginResponseSaveCoroutine(LoginApiResponse loginApiResponse, CalendarRepository calendarRepository, boolean z, sg.d_2 continuation) {
        super(2, continuation);
        this.$response = loginApiResponse;
        this.this$0 = calendarRepository;
        this.$isEmailLogin = z;
    }

    @Override
    public final sg.d_2 create(Object obj, sg.d_2 continuation) {
        // Each new instance receives the same response, repository and flag captured here.
        return new LoginResponseSaveCoroutine(this.$response, this.this$0, this.$isEmailLogin, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LoginResponseSaveCoroutine coroutine = (LoginResponseSaveCoroutine) create((bi.F_2) o, (sg.d_2) o1);
        og.A_2 unit = og.A_2.a;
        // The body's return value is ignored; invoke always returns og.A_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSuspended = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        // The handler is constructed with null as its final argument.
        bi.H_2.C(new LoginSuccessHandler(this.$response, this.this$0, this.$isEmailLogin, null));
        return og.A_2.a;
    }
}
