/*
 * Wraps a one-argument action and a Birthday into a no-argument function, so the action can run
 * later with that birthday already bound; invoke calls the action once and returns Unit.
 */
package birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthdayActionInvoker extends Lambda implements Function0 {
    /**
     * kind only picks the branch in invoke, and each branch passes birthday to action.
     */
    public final int kind;

    public final Function1 action;

    public final Birthday birthday;

    public BirthdayActionInvoker(Function1 action, Birthday birthday, int kind) {
        super(0);
        this.kind = kind;
        this.action = action;
        this.birthday = birthday;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            this.action.invoke(this.birthday);
            break;
            default:
            this.action.invoke(this.birthday);
            break;
        }
        return Unit.INSTANCE;
   }
}
