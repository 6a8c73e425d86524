package app.referral;

/**
 * Wraps the shared lambda instances once in the static initializer, so every use gets the same
 * wrapper objects with fixed keys.
 */
public abstract class ReferralComposableSingletons {
    public static final h0.a_2 buttonContent;
    public static final h0.a_2 shareContent;
    public static final h0.a_2 topBarContent;

    static {
        ReferralPreviewLambda titleLambda = ReferralPreviewLambda.titleContent;
        topBarContent = new h0.a_2(-785822909, false, titleLambda);
        TextButtonLambda firstButtonLambda = TextButtonLambda.firstButton;
        buttonContent = new h0.a_2(1054167961, false, firstButtonLambda);
        TextButtonLambda secondButtonLambda = TextButtonLambda.secondButton;
        shareContent = new h0.a_2(-1796563902, false, secondButtonLambda);
        ReferralPreviewLambda previewLambda = ReferralPreviewLambda.previewContent;
        new h0.a_2(-160457473, false, previewLambda);
    }
}
