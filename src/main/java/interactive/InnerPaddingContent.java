/*
 * Three-argument content lambda that receives inner padding, a Compose Composer and a changed
 * value. From the value and the composer it decides whether to run its body; when it does, it
 * turns the padding into a modifier, reads a background color, and passes both to i2_2.a together
 * with a CalendarBodyContent built from its own captured fields. TopBarContent creates it and
 * passes it to Z1_2.b.
 */
package interactive;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material3.i2_2;

import app.calendar.ui2.ActivityHolder;

import app.ui.screens.LocaleHelper;

public final class InnerPaddingContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final InteractiveViewModel viewModel;
    public final androidx.compose.runtime.State monthState;
    public final boolean canZoomIn;
    public final boolean canZoomOut;
    public final ActivityHolder state;
    public final androidx.compose.runtime.State titleState;
    public final androidx.compose.runtime.State pageState;
    public final androidx.compose.runtime.State yearState;

    public final Cg.z_2 pendingRef;
    public final Cg.z_2 pagerRef;

    public InnerPaddingContent(InteractiveViewModel viewModel, androidx.compose.runtime.State state, boolean canZoomIn, boolean canZoomOut,
                               ActivityHolder activityHolder, androidx.compose.runtime.State stateB, androidx.compose.runtime.State stateC, androidx.compose.runtime.State stateD,
                               Cg.z_2 ref1, Cg.z_2 ref2) {
        super(3);
        this.viewModel = viewModel;
        this.monthState = state;
        this.canZoomIn = canZoomIn;
        this.canZoomOut = canZoomOut;
        this.state = activityHolder;
        this.titleState = stateB;
        this.pageState = stateC;
        this.yearState = stateD;
        this.pendingRef = ref1;
        this.pagerRef = ref2;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        PaddingValues innerPadding = (PaddingValues) paddingValues;
        androidx.compose.runtime.Composer composerCasted = (androidx.compose.runtime.Composer) composer;
        int paddingChanged = ((Number) changed).intValue();

        // A null padding fails here with an exception before any composition work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");

        // When the padding bits (mask 0xe) are empty, the composer is asked whether the padding
        // changed; 4 marks it as changed and 2 as unchanged.
        if ((paddingChanged & 0xe) == 0) {
            int i2 = composerCasted.changed(innerPadding) ? 4 : 2;
            paddingChanged |= i2;
        }
        // The body is skipped only when the masked bits equal 18 and the composer reports
        // skipping. For example, a changed value of 0 with an unchanged padding becomes 2, and 2 &
        // 0x5b is 2, not 18, so the body still runs.
        if ((paddingChanged & 0x5b) != 18 || !composerCasted.getSkipping()) {

            l0.r_2 paddingModifier = androidx.compose.foundation.layout.a_2.j(l0.o_2.b, innerPadding);

            // The background is a color that LocaleHelper.colorResource resolves from a fixed
            // resource id with the current composer.
            long background = LocaleHelper.colorResource(2131099699, composerCasted);
            final InnerPaddingContent paddingContent = this;
            // The CalendarBodyContent is rebuilt from the same captured fields on every run of
            // this body and is passed with a fixed key through h0.b_2.d.
            i2_2.a(
                    paddingModifier,
                    null,
                    background,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    h0.b_2.d(
                            -421774679,
                            new CalendarBodyContent(
                                    paddingContent.viewModel,
                                    monthState,
                                    paddingContent.canZoomIn,
                                    paddingContent.canZoomOut,
                                    paddingContent.state,
                                    titleState,
                                    paddingContent.pageState,
                                    paddingContent.yearState,
                                    paddingContent.pendingRef,
                                    paddingContent.pagerRef
                            ),
                            composerCasted
                    ),
                    composerCasted,
                    12582912,
                    122);
        } else {
            // skipToGroupEnd keeps the earlier composition of this group when nothing needs
            // redrawing.
            composerCasted.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
