/*
 * Builds the combined settings value from nine inputs. Four inputs are captured at construction
 * (profile, user, ads button values and consent pair), and five are passed on each call. invoke
 * does not reuse its receiver. It copies the captured four into a new instance bound to the given
 * continuation, fills the five mutable fields and runs invokeSuspend on that instance.
 * invokeSuspend reads the fields back and chains them onto a ProfileBundle.
 */
package app.settings;

import android.support.v4.media.CalendarViewHelpers;
import kotlin.ResultKt;
import app.account.ui.ProfileBundle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import kotlin.Pair;
import kotlin.Unit;
import uitext.UiText;

/**
 * Combines the individual flow values into a single bundle.
 */
public final class SettingsStateCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it; on an instance not
     * created by invoke, the five per-call fields stay null.
     */
    public String firstText;
    public UiText firstLabel;
    public String secondText;
    public String thirdText;
    public UiText secondLabel;
    public final UserProfile profile;
    public final Pair consentState;
    public final SettingsScreenAdsButtonUiValues values;
    public final YunoUser user;

    /**
     * super(6, …) gives the arity: five values plus the continuation.
     */
    public SettingsStateCombiner(UserProfile userProfile,YunoUser yunoUser,SettingsScreenAdsButtonUiValues settingsScreenAdsButtonUiValues,Pair pair,Continuation continuation) {
        super(6,continuation);
        profile = userProfile;
        user = yunoUser;
        values = settingsScreenAdsButtonUiValues;
        consentState = pair;
    }

    @Override
    public final Object invoke(Object obj,Object obj2,Object obj3,Object obj4,Object obj5,Object obj6) {
        // The argument order is text, text, label, text, label; a value of the wrong type in any
        // slot throws ClassCastException.
        String firstText = (String)obj;
        String secondText = (String)obj2;
        UiText firstLabel = (UiText)obj3;
        String thirdText = (String)obj4;
        UiText secondLabel = (UiText)obj5;
        Continuation continuation = (Continuation)obj6;
        SettingsStateCombiner combiner = new SettingsStateCombiner(profile,user,values,consentState,continuation);
        combiner.firstText = firstText;
        combiner.secondText = secondText;
        combiner.firstLabel = firstLabel;
        combiner.thirdText = thirdText;
        combiner.secondLabel = secondLabel;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a failed Result; from invoke it receives Unit and carries on.
        ResultKt.throwOnFailure(obj);
        String firstText = this.firstText;
        String secondText = this.secondText;
        UiText firstLabel = this.firstLabel;
        String thirdText = this.thirdText;
        UiText secondLabel = this.secondLabel;
        ProfileBundle profileBundle = new ProfileBundle(profile,user,values,consentState);
        // Innermost first: firstText is added to the bundle, then secondText, firstLabel,
        // thirdText and secondLabel, so the result's value order matches invoke's argument order.
        return CalendarViewHelpers.extendTo9(
                CalendarViewHelpers.extendTo8(
                        CalendarViewHelpers.extendTo7(
                                CalendarViewHelpers.extendTo6(
                                        CalendarViewHelpers.extendTo5(profileBundle,firstText),
                                        secondText),
                                firstLabel),
                        thirdText),
                secondLabel);
    }
}
