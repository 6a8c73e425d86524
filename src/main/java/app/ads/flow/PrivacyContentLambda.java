/*
 * Renders one of five composable screens, selected by the kind chosen at construction, while
 * keeping the Bg.n_2 two-argument invoke signature. Four of the kinds simply forward their stored
 * arguments to another composable together with the composer. Kind 1 instead lays out inline a
 * titled privacy screen: a title, an app icon, a message, three option buttons and, when the ad
 * decision is YES, a banner or native ad area. The ad branch reads the shared AdsConfig.nativeAds
 * value and a boolean resource to choose between the two ad forms.
 */
package app.ads.flow;

import app.calendar.ui2.ConstraintLambda;
import app.calendar.ui2.Result;
import app.calendar.ui2.UiState2;

import store.StoreLinkOpener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.material3.Z2_2;

import com.google.android.gms.ads.AdView;

import ads.AdsShowDecision;
import banner.AdsUiHelper;
import config.AdsConfig;
import datastore.SharedPreferencesDataStore;
import main.MainActivity;
import model.ScreenModel;
import screen.ScreenData;
import ui.RegionNames;
import util.OffsetMath;
import validation.BirthdayValidator;
import widgets.StringUtils;

/**
 * A single lambda class serves several screens; kind decides how the untyped fields are cast in
 * invoke, so a constructor and its switch case must agree on which field holds which argument.
 */
public final class PrivacyContentLambda extends Cg.o_2 implements Bg.n_2 {
    // Selects which composable this lambda renders
    public final int kind;
    /**
     * first through fourth hold different types per kind, e.g. a PrivacyUiState for kind 0 but a
     * ScreenModel for kind 4, and are cast back in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Bg.a_2 action;
    public final og.e_2 secondAction;
    public final og.e_2 thirdAction;
    /**
     * Bit flags passed in by the caller; forwarding cases pass changed | 1 to Z.c_2.h0, and kind 1
     * slices it into per-button and per-ad flag values.
     */
    public final int changed;

    /**
     * Kind 0: state goes in first and the three handlers in second to fourth, matching the
     * argument order of RegionNames.PrivacyContent in invoke.
     */
    public PrivacyContentLambda(PrivacyUiState state, Bg.k firstHandler, Bg.k secondHandler, Bg.k thirdHandler, Bg.a_2 action, Bg.a_2 secondAction, Bg.a_2 thirdAction, int changed) {
        super(2);
        this.kind = 0;
        this.first = state;
        this.second = firstHandler;
        this.third = secondHandler;
        this.fourth = thirdHandler;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    /**
     * Kind 2: uiState is stored in fourth, not second, and invoke reads it back from fourth when
     * calling BirthdayValidator.Content.
     */
    public PrivacyContentLambda(Result result, UiState2 uiState, Bg.p_2 secondAction, Bg.n_2 thirdAction, Bg.k firstHandler, Bg.k secondHandler, Bg.a_2 action, int changed) {
        super(2);
        this.kind = 2;
        this.first = result;
        this.fourth = uiState;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.second = firstHandler;
        this.third = secondHandler;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Kind 3: the fourth and fifth actions are kept in third and fourth because the action fields
     * are already taken.
     */
    public PrivacyContentLambda(ScreenData data, SharedPreferencesDataStore dataStore, Bg.a_2 action, Bg.a_2 secondAction, Bg.a_2 thirdAction, Bg.a_2 fourthAction, Bg.a_2 fifthAction, int changed) {
        super(2);
        this.kind = 3;
        this.first = data;
        this.second = dataStore;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.third = fourthAction;
        this.fourth = fifthAction;
        this.changed = changed;
    }

    /**
     * Kind 4, which invoke reaches through the default branch since no other case matches 4.
     */
    public PrivacyContentLambda(ScreenModel model, Bg.a_2 action, Bg.a_2 secondAction, Bg.a_2 thirdAction, Bg.k handler, Bg.a_2 fourthAction, Bg.a_2 fifthAction, int changed) {
        super(2);
        this.kind = 4;
        this.first = model;
        this.action = action;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.second = handler;
        this.third = fourthAction;
        this.fourth = fifthAction;
        this.changed = changed;
    }

    /**
     * Kind 1: context and adsUiHelper are needed only when the ad area is drawn, and decision
     * decides whether it is drawn.
     */
    public PrivacyContentLambda(m1.o_2 scope, Bg.a_2 extraAction, AdsShowDecision decision, Bg.a_2 action, int changed, Bg.a_2 secondAction, Bg.a_2 thirdAction, Context context, AdsUiHelper adsUiHelper) {
        super(2);
        this.kind = 1;
        this.first = scope;
        this.second = decision;
        this.action = action;
        this.changed = changed;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.third = context;
        this.fourth = adsUiHelper;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Z.p_2 composer = (Z.p_2) arg1;
                // Forwards the stored arguments in the same order the kind 0 constructor received
                // them.
                RegionNames.PrivacyContent((PrivacyUiState) this.first, (Bg.k) this.second, (Bg.k) this.third, (Bg.k) this.fourth, this.action, (Bg.a_2) this.secondAction, (Bg.a_2) this.thirdAction, composer, Z.c_2.h0(this.changed | 1));
                return og.A_2.a;
            }
            case 1: {
                Z.p_2 composer = (Z.p_2) arg1;
                // Skip recomposition when nothing changed
                if ((((Number) arg2).intValue() & 0xb ^ 2) == 0 && composer.H()) {
                    composer.X();
                } else {
                    m1.o_2 scope = (m1.o_2) this.first;
                    scope.d();
                    composer.d0(-754414192);
                    // Two references are taken from the same refs object: the first anchors the
                    // title, the second the content column.
                    m1.o_2 refs = (m1.o_2) scope.c().b;
                    m1.g_2 titleRef = refs.b();
                    m1.g_2 contentRef = refs.b();
                    l0.o_2 modifier = l0.o_2.b;
                    l0.r_2 titleModifier = m1.o_2.a(modifier, titleRef, ConstraintLambda.TITLE);
                    // largePadding is reused later as the message's bottom padding when no ad is
                    // shown.
                    float largePadding = 16;
                    l0.r_2 paddedTitle = androidx.compose.foundation.layout.a_2.k(titleModifier, largePadding);
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953157, composer), paddedTitle, S3.g_2.q(2131100853, composer),
                            0L, null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                            130552);
                    composer.d0(806964654);
                    boolean titleChanged = composer.f(titleRef);
                    Object remembered = composer.S();
                    // A new RefConstraintLambda is built only when titleRef changed or the stored
                    // value is the Z.k.a sentinel; otherwise the stored lambda is reused, so the
                    // content constraints stay tied to the current title reference.
                    if (titleChanged || remembered == Z.k.a) {
                        remembered = new RefConstraintLambda(titleRef, 3);
                        composer.n0(remembered);
                    }
                    Bg.k contentConstraints = (Bg.k) remembered;
                    composer.s(false);
                    l0.r_2 contentModifier = m1.o_2.a(modifier, contentRef, contentConstraints);
                    float horizontalPadding = 32;
                    l0.r_2 paddedContent = androidx.compose.foundation.layout.a_2.m(contentModifier, horizontalPadding, 0.0F, 2);
                    l0.g_2 horizontalAlignment = l0.b_2.n;
                    G.d_2 arrangement = G.i_2.e;
                    // The column's policy, key hash, local map and modifier are all read before
                    // the node is set up, and are applied to it below in that order.
                    G.v_2 columnPolicy = G.u_2.a(arrangement, horizontalAlignment, composer, 54);
                    int keyHash = composer.P;
                    Z.d0_2 localMap = composer.m();
                    l0.r_2 columnModifier = l0.a_2.d(composer, paddedContent);
                    K0.i_2 nodeFactory = K0.j_2.b;
                    // Building the column requires composer.a_4 to be a Z.d_2; otherwise Z.c_2.O()
                    // is called and the method throws instead of continuing.
                    boolean validApplier = composer.a_4 instanceof Z.d_2;
                    if (!validApplier) {
                        Z.c_2.O();
                        throw null;
                    }
                    composer.h0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    K0.h_2 setMeasurePolicy = K0.j_2.g;
                    Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
                    K0.h_2 setLocalMap = K0.j_2.f;
                    Z.c_2.d0(setLocalMap, composer, localMap);
                    K0.h_2 setKeyHash = K0.j_2.j;
                    // The key hash is written only when the O flag is set or the stored value
                    // differs from keyHash.
                    if (composer.O || !Cg.m_2.a(composer.S(), keyHash)) {
                        x.a_2.i(keyHash, composer, keyHash, setKeyHash);
                    }
                    K0.h_2 setModifier = K0.j_2.d;
                    Z.c_2.d0(setModifier, composer, columnModifier);
                    AdsShowDecision decision = (AdsShowDecision) this.second;
                    // showAd shrinks the layout to make room for the ad: spacer 8 instead of 32,
                    // icon 64 instead of 150, button padding 2 instead of 8, and message bottom
                    // padding 8 instead of 16.
                    boolean showAd = decision == AdsShowDecision.YES;
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, showAd ? 8 : horizontalPadding));
                    Ii.b_2.x(RegionNames.painter(2131231046, 6, composer), "App Icon",
                            androidx.compose.foundation.layout.c_2.n(modifier, showAd ? 64 : 150), null, null, 0.0F,
                            null, composer, 56, 120);
                    float smallPadding = 8;
                    // With showAd false this gives padding 8 on the start, top and end and 16 at
                    // the bottom.
                    l0.r_2 messageModifier = androidx.compose.foundation.layout.a_2.n(modifier, smallPadding, smallPadding, smallPadding, showAd ? smallPadding : largePadding);
                    String message = android.support.v4.media.session.a_2.u0(2131953586, composer);
                    long fontSize = S3.b_2.L(16);
                    Z2_2.b(message, messageModifier, ((androidx.compose.material3.d0_2) composer.k(androidx.compose.material3.f0_2.a)).q, fontSize,
                            null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            130544);
                    String firstLabel = android.support.v4.media.session.a_2.u0(2131952010, composer);
                    float buttonPadding = showAd ? 2 : smallPadding;
                    int flags = this.changed;
                    // The first button takes bits 7 to 9 of changed unshifted; the next two shift
                    // higher bits into that same 0x380 window.
                    StringUtils.OptionButton(firstLabel, buttonPadding, this.action, composer, flags & 0x380);
                    String secondLabel = android.support.v4.media.session.a_2.u0(2131951676, composer);
                    // Example: changed = 0x1C00 shifted right by 3 gives 0x380, so bits 10 to 12
                    // become the second button's flags; the third uses bits 13 to 15 shifted by 6.
                    int secondFlags = flags >> 3 & 0x380;
                    StringUtils.OptionButton(secondLabel, showAd ? 2 : smallPadding, (Bg.a_2) this.secondAction, composer, secondFlags);
                    String thirdLabel = android.support.v4.media.session.a_2.u0(2131952011, composer);
                    int thirdFlags = flags >> 6 & 0x380;
                    StringUtils.OptionButton(thirdLabel, showAd ? 2 : smallPadding, (Bg.a_2) this.thirdAction, composer, thirdFlags);
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 4));
                    // Each d0 call inside this branch is matched by an s call before it ends, and
                    // the order keeps them nested: ad column at 252, activity check at 254, then
                    // the outer column and root at 256 and 257.
                    if (showAd) {
                        Context context = (Context) this.third;
                        Activity activity = OffsetMath.findActivity(context);
                        composer.d0(-276298155);
                        // The ad column is built only while the hosting activity is neither
                        // finishing nor destroyed; otherwise just the matching s(false) runs.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            l0.r_2 adModifier = G2.a_2.E(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 1.0F);
                            composer.d0(1675923095);
                            // When the boolean resource is false, the ad area gets the Jg.F_2
                            // modifier; when true, the plain modifier is used.
                            l0.r_2 insetModifier = !context.getResources().getBoolean(2131034121) ? Jg.F_2.X(modifier, Jg.F_2.O(composer)) : modifier;
                            composer.s(false);
                            l0.r_2 paddedAd = androidx.compose.foundation.layout.a_2.k(adModifier.h(insetModifier), smallPadding);
                            G.v_2 adPolicy = G.u_2.a(arrangement, l0.b_2.m, composer, 6);
                            int adKeyHash = composer.P;
                            Z.d0_2 adLocalMap = composer.m();
                            l0.r_2 adColumnModifier = l0.a_2.d(composer, paddedAd);
                            if (!validApplier) {
                                Z.c_2.O();
                                throw null;
                            }
                            composer.h0();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }
                            Z.c_2.d0(setMeasurePolicy, composer, adPolicy);
                            Z.c_2.d0(setLocalMap, composer, adLocalMap);
                            if (composer.O || !Cg.m_2.a(composer.S(), adKeyHash)) {
                                x.a_2.i(adKeyHash, composer, adKeyHash, setKeyHash);
                            }
                            Z.c_2.d0(setModifier, composer, adColumnModifier);
                            com.google.android.gms.common.internal.u_2 nativeAds = AdsConfig.nativeAds;
                            // If nativeAds is null, the ad column is still created but stays
                            // empty.
                            if (nativeAds != null) {
                                // The same boolean resource picks the form: true shows a banner
                                // through StoreLinkOpener.AdBanner, false shows a native ad
                                // through nativeAds.
                                if (context.getResources().getBoolean(2131034121)) {
                                    composer.d0(1947457754);
                                    l0.r_2 bannerModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier,
                                            1.0F));
                                    String adUnitId = context.getString(2131952400);
                                    Activity bannerActivity = OffsetMath.findActivity(context);
                                    AdsUiHelper helper = (AdsUiHelper) this.fourth;
                                    View existingView = (AdView) helper.adView;
                                    // Fall back to an empty view until the banner is loaded
                                    View view = existingView == null ? new View(bannerActivity) : existingView;
                                    // Moves bits 1 to 3 of changed into bits 4 to 6 and adds fixed
                                    // bits, e.g. flags = 0x0E gives 0x70 | 0x1006 = 0x1076.
                                    int bannerFlags = flags << 3 & 0x70 | 0x1006;
                                    StoreLinkOpener.AdBanner(bannerModifier, (AdsShowDecision) this.second, adUnitId, view, composer, bannerFlags, 0);
                                    composer.s(false);
                                } else {
                                    composer.d0(1948311773);
                                    String nativeUnitId = nativeAds.m(context);
                                    l0.r_2 nativeModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier,
                                            1.0F));
                                    // Keeps only bits 1 to 3 of changed and adds the fixed 0x8180
                                    // bits; the ad unit id comes from nativeAds.m for this
                                    // context.
                                    nativeAds.c((AdsShowDecision) this.second, nativeUnitId, nativeModifier, 2131558647, composer, flags & 0xe | 0x8180);
                                    composer.s(false);
                                }
                            }
                            composer.s(true);
                        }
                        composer.s(false);
                    }
                    composer.s(true);
                    composer.s(false);
                }
                return og.A_2.a;
            }
            case 2: {
                // uiState is read from fourth and the two handlers from second and third,
                // mirroring the kind 2 constructor.
                BirthdayValidator.Content((Result) this.first, (UiState2) this.fourth, (Bg.p_2) this.secondAction, (Bg.n_2) this.thirdAction, (Bg.k) this.second, (Bg.k) this.third, this.action, ((Z.p_2) arg1), Z.c_2.h0(this.changed | 1));
                return og.A_2.a;
            }
            case 3: {
                // The last two actions come from third and fourth, where the kind 3 constructor
                // placed them.
                S3.a_2.i(((ScreenData) this.first), ((SharedPreferencesDataStore) this.second), this.action, (Bg.a_2) this.secondAction, (Bg.a_2) this.thirdAction, (Bg.a_2) this.third, (Bg.a_2) this.fourth, ((Z.p_2) arg1), Z.c_2.h0(this.changed | 1));
                return og.A_2.a;
            }
            default: {
                // Reached for kind 4, the only kind no case above handles; the handler is read
                // from second and the last two actions from third and fourth.
                MainActivity.MainContent((ScreenModel) this.first, this.action, (Bg.a_2) this.secondAction, (Bg.a_2) this.thirdAction, (Bg.k) this.second, (Bg.a_2) this.third, (Bg.a_2) this.fourth, ((Z.p_2) arg1), Z.c_2.h0(this.changed | 1));
                return og.A_2.a;
            }
        }
    }
}
