/*
 * Builds the referral screen's composable wrappers once, in the static initializer, from the
 * TextButtonLambda and ReferralPreviewLambda variants. topBarContent wraps the title body, and
 * buttonContent and shareContent wrap the two text-button bodies. Each wrapper gets its own fixed
 * key and is created untracked.
 */
package app.referral;

public abstract class ReferralComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarContent;

    static {
        ReferralPreviewLambda titleLambda = ReferralPreviewLambda.titleContent;
        topBarContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-785822909, false, titleLambda);
        TextButtonLambda firstButtonLambda = TextButtonLambda.firstButton;
        buttonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1054167961, false, firstButtonLambda);
        TextButtonLambda secondButtonLambda = TextButtonLambda.secondButton;
        shareContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1796563902, false, secondButtonLambda);
        ReferralPreviewLambda previewLambda = ReferralPreviewLambda.previewContent;
        // The preview body is wrapped but not kept in a field.
        new androidx.compose.runtime.internal.ComposableLambdaImpl(-160457473, false, previewLambda);
    }
}
