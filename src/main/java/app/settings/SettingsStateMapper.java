/*
 * Turns one combined value into the next SettingsUiState and records it on the view model. Each
 * call gets a fresh instance from create, which stores the combined value in input. invokeSuspend
 * unpacks the nine parts and resolves the ads button title and consent preference, falling back to
 * viewModel.uiModel. It then builds the new state with SettingsUiState.copy, writes it back to
 * viewModel.uiModel and returns it wrapped in a SettingsStateResult. Because the fallbacks read
 * what the previous call wrote, each result depends on the one before it.
 */
package app.settings;

import kotlin.ResultKt;
import app.account.ui.ProfileCombination;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.velrobex.auth.YunoUser;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import consent.AdsConsentPreference;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import uitext.UiText;

/**
 * Maps the combined values into a new SettingsUiState, falling back to the
 * current state where no ads button values are present.
 */
public final class SettingsStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The combined value this instance maps; set only by create.
     */
    public Object input;

    public final SettingsViewModel viewModel;

    public SettingsStateMapper(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsStateMapper settingsStateMapper = new SettingsStateMapper(viewModel, continuation);
        settingsStateMapper.input = obj;
        return settingsStateMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a ProfileCombination; create puts it and the view model reference into a new
        // instance, which then runs.
        return ((SettingsStateMapper) create((ProfileCombination) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The parts are cast by their names in ProfileCombination. The profile, ads values and
        // second label are null-checked below, while the pair is dereferenced without a check.
        ProfileCombination profileCombination = (ProfileCombination) input;
        UserProfile userProfile = (UserProfile) profileCombination.profile;
        YunoUser yunoUser = (YunoUser) profileCombination.user;
        SettingsScreenAdsButtonUiValues adsValues = (SettingsScreenAdsButtonUiValues) profileCombination.values;
        Pair pair = (Pair) profileCombination.consent;
        String firstText = (String) profileCombination.firstText;
        String secondText = (String) profileCombination.secondText;
        UiText firstLabel = (UiText) profileCombination.firstLabel;
        String thirdText = (String) profileCombination.thirdText;
        UiText secondLabel = (UiText) profileCombination.secondLabel;

        SettingsUiState newUiState;

        UiText removeAdsButtonTitle;
        // Falls back when either the ads values or just their title is missing. For example, ads
        // values present with a null title keep the current title, while the flag after the
        // consent preference still becomes true.
        if (adsValues == null || (removeAdsButtonTitle = adsValues.getRemoveAdsButtonTitleUiText()) == null) {
            removeAdsButtonTitle = viewModel.uiModel.removeAdsButtonTitle;
        }
        AdsConsentPreference adsConsentPreference;
        // Same two-level fallback for the consent preference; before any ads values arrive, this
        // keeps the UNKNOWN preference set in the view model's constructor.
        if (adsValues == null || (adsConsentPreference = adsValues.getAdsConsentPreference()) == null) {
            adsConsentPreference = viewModel.uiModel.adsConsentPreference;
        }
        // secondText must be non-null; a null throws here, before any state is built.
        Intrinsics.checkNotNull(secondText);

         boolean hasProfile = userProfile != null;
        if (hasProfile) {
            // The four flags come from adsValues when present and are otherwise kept from the
            // current state. The flag after the consent preference records whether adsValues was
            // present. The pair must be non-null, with a UiText first and a Boolean second.
            // The flag after secondLabel tells whether that label exists.
            newUiState = SettingsUiState.copy(
                    viewModel.uiModel,
                    userProfile,
                    removeAdsButtonTitle,
                    adsValues != null ? adsValues.isRemoveAdsButtonEnabled() : viewModel.uiModel.removeAdsButtonEnabled,
                    adsValues != null ? adsValues.isRestoreAdsButtonVisible() : viewModel.uiModel.restoreAdsButtonVisible,
                    adsValues != null ? adsValues.isReferralButtonVisible() : viewModel.uiModel.referralButtonVisible,
                    adsValues != null ? adsValues.isPrivacyOptionsButtonVisible() : viewModel.uiModel.privacyOptionsButtonVisible,
                    adsConsentPreference,
                    adsValues != null,
                    (UiText) pair.getFirst(),
                    (Boolean) pair.getSecond(),
                    secondLabel,
                    secondLabel != null,
                    secondText,
                    firstText,
                    firstLabel,
                    thirdText
            );
        }else {
            // userProfile is null on this path, so the new state carries no profile; every other
            // argument follows the same rules as in the branch above.
            newUiState = SettingsUiState.copy(
                    viewModel.uiModel,
                    null,
                    removeAdsButtonTitle,
                    adsValues != null ? adsValues.isRemoveAdsButtonEnabled() : viewModel.uiModel.removeAdsButtonEnabled,
                    adsValues != null ? adsValues.isRestoreAdsButtonVisible() : viewModel.uiModel.restoreAdsButtonVisible,
                    adsValues != null ? adsValues.isReferralButtonVisible() : viewModel.uiModel.referralButtonVisible,
                    adsValues != null ? adsValues.isPrivacyOptionsButtonVisible() : viewModel.uiModel.privacyOptionsButtonVisible,
                    adsConsentPreference,
                    adsValues != null,
                    (UiText) pair.getFirst(),
                    (Boolean) pair.getSecond(),
                    secondLabel,
                    secondLabel != null,
                    secondText,
                    firstText,
                    firstLabel,
                    thirdText
            );

        }


        // Writing back makes this state the fallback source for the next call. If one value
        // brought ads values with a title and the next brings none, the next state keeps that
        // title.
        viewModel.uiModel = newUiState;
        // Wraps the state just written, which is the same object as newUiState at this point.
        return new SettingsStateResult(viewModel.uiModel);
    }

}
