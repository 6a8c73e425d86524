/*
 * Two composable bodies in one class, picked by variant. Variant 0 (titleContent) passes
 * AppUiHelpers.closeIcon(), a string resource and a color read from the composer to x0_2.b.
 * Variant 1 (previewContent) renders AppUiHelpers.ReferralContent for a sample success state with
 * no-op event and back handlers, so the screen can be shown without data.
 */
package app.referral;

import androidx.compose.material3.d0_2;
import androidx.compose.material3.f0_2;
import androidx.compose.material3.x0_2;

import app.compose.util.AppUiHelpers;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReferralPreviewLambda extends Lambda implements Function2 {
    public static final ReferralPreviewLambda titleContent = new ReferralPreviewLambda(2, 0);
    public static final ReferralPreviewLambda previewContent = new ReferralPreviewLambda(2, 1);
    public final int variant;

    public ReferralPreviewLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // 11 masks the changed flags; a result of 2 together with a composer that allows
                // skipping means the earlier output is kept and the group is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    x0_2.b(AppUiHelpers.closeIcon(), android.support.v4.media.session.a_2.u0(2131951856, composer), null, ((d0_2) composer.k(f0_2.a)).b, composer, 0, 4);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The sample referral has both visibility flags true, so both optional info
                    // parts are rendered.
                    AppUiHelpers.ReferralContent(new ReferralSuccessState(new ReferralScreenData(new Referral("ABC123", 15, 25, 30, 5, pg.p_2.d0(new String[]{"John Doe", "Jane Doe"})), true, true)), EmptyEventHandler.instance, EmptyAction.instance, composer2, Referral.$stable | 432);
                }
                return Unit.INSTANCE;
        }
    }
}
