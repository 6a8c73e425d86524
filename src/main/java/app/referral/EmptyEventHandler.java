/*
 * Do-nothing ReferralEvent handler, shared as one instance; the preview passes it so button
 * presses have no effect there.
 */
package app.referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyEventHandler extends Lambda implements Function1 {
    public static final EmptyEventHandler instance = new EmptyEventHandler(1);

    public final Object invoke(Object obj) {
        // A null argument throws; a non-ReferralEvent argument fails the cast first.
        Intrinsics.checkNotNullParameter((ReferralEvent) obj, "it");
        return Unit.INSTANCE;
    }

    public EmptyEventHandler(int i) {
        super(i);
    }
}
