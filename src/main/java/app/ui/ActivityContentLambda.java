/*
 * A two-argument composable body with two modes chosen by an integer code. Code 0 emits the
 * activity's Content and then three animated sections driven by the view model's uiState: a
 * progress section, an alert dialog section and a custom dialog section. Each section's states are
 * fetched one by one through the composer and passed to its content lambda. Any other code gathers
 * colour scheme, typography and shapes and passes them, together with a nested code-0 instance, to
 * P0_2.i, so the wrapper always contains the screen body.
 */
package app.ui;

import app.ads.flow.AdsFlowLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import Z.P_2;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.d0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.f2_2;

import kotlin.Unit;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

public final class ActivityContentLambda extends Lambda implements Function2 {
    /**
     * 0 selects the screen body with its overlay sections; any other value selects the wrapper
     * branch that nests a code-0 instance.
     */
    public final int type;
    public final BaseComposeActivity activity;

    public ActivityContentLambda(BaseComposeActivity baseComposeActivity, int i) {
        super(2);
        this.type = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BaseComposeActivity baseComposeActivity = this.activity;
                Z.p_2 composer = (Z.p_2) obj;
                Object obj3;
                // The changed flags are masked with 11; only when the result is 2 and composer.H()
                // is true is the body left out and composer.X() called instead. Example: flags 2
                // or 6 give 2 (6 is 0110, masked to 0010) and may be left out; flags 3 give 3 and
                // always run the body.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.H()) {
                    composer.X();
                } else {
                    // The subclass's Content is emitted before the three sections, so they are
                    // added after it in this group.
                    baseComposeActivity.Content(baseComposeActivity.getViewModel(), composer);
                    UiStateHolder uiState = baseComposeActivity.getViewModel().uiState;
                    // Each state is fetched with the same pattern: composer.S() is taken, and only
                    // if it equals the marker Z.k.a is the uiState field used instead and handed
                    // to composer.n0; the pattern is bracketed by composer.e0(-492369756) and
                    // composer.s(false) and repeats for every state below.
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    P_2 empty = Z.k.a;
                    if (obj3 == empty) {
                        obj3 = uiState.progressVisible;
                        composer.n0(obj3);
                    }
                    composer.s(false);

                    // The progress section's visibility is the current Boolean in progressVisible;
                    // its content is AdsFlowLambda built with code 4. The trailing 196608 and 30
                    // are the same in all three section calls.
                    androidx.compose.animation.a_2.d((Boolean) ((MutableState) obj3).getValue(), null, null, null, null, h0.b_2.b(-1824774773, new AdsFlowLambda(baseComposeActivity, 4), composer), composer, 196608, 30);
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertVisible;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    // The alert states are gathered in the order title, message, confirm text,
                    // dismiss text, cancelable, which is the order in which they are passed to
                    // ComposeSectionLambda.
                    MutableState alertVisible = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertTitle;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState alertTitle = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertMessage;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState alertMessage = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertConfirmText;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState alertConfirmText = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertDismissText;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState alertDismissText = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.alertCancelable;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    // obj3 still holds alertCancelable here, the last state fetched; adding
                    // another fetch before this call would replace it and pass the wrong state.
                    androidx.compose.animation.a_2.d((Boolean) alertVisible.getValue(), null, null, null, null, h0.b_2.b(-1657258814, new ComposeSectionLambda(baseComposeActivity, alertTitle, alertMessage, alertConfirmText, alertDismissText, (MutableState) obj3, 0), composer), composer, 196608, 30);
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.customDialogVisible;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState customDialogVisible = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.customDialogTitle;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    MutableState customDialogTitle = (MutableState) obj3;
                    composer.e0(-492369756);
                    obj3 = composer.S();
                    if (obj3 == empty) {
                        obj3 = uiState.customDialogMessage;
                        composer.n0(obj3);
                    }
                    composer.s(false);
                    // obj3 holds customDialogMessage at this point for the same reason, and
                    // ComposeFooterLambda receives code 0, the title state and this message state.
                    androidx.compose.animation.a_2.d((Boolean) customDialogVisible.getValue(), null, null, null, null, h0.b_2.b(-184980221, new ComposeFooterLambda(0, baseComposeActivity, customDialogTitle, (MutableState) obj3), composer), composer, 196608, 30);
                }
                return Unit.INSTANCE;
            // Wrapper branch, reached for every code other than 0.
            default:
                BaseComposeActivity baseComposeActivity2 = this.activity;
                Z.p_2 composer2 = (Z.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.H()) {
                    composer2.X();
                } else {
                    // Colour scheme and typography come from overridable activity methods, while
                    // shapes are read from the composition local f2_2.a between
                    // composer.e0(2026175125) and composer.s(false).
                    d0_2 colorScheme = baseComposeActivity2.colorScheme(composer2);
                    b3_2 typography = baseComposeActivity2.typography(composer2);
                    composer2.e0(2026175125);
                    e2_2 shapes = (e2_2) composer2.k(f2_2.a);
                    composer2.s(false);
                    // A fresh code-0 instance is the content argument, so every call of this
                    // branch emits the screen body and its three sections inside this call; 3072
                    // and 0 are passed unchanged.
                    P0_2.i(colorScheme, shapes, typography, h0.b_2.b(-1163463501, new ActivityContentLambda(baseComposeActivity2, 0), composer2), composer2, 3072, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
