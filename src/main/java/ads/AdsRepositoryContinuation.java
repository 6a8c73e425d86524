/*
 * Holds the resumable state of a suspended AdsConsentStore.shouldShowAd call, and sends each
 * resumption back into that method with this object.
 */
package ads;

public final class AdsRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AdsConsentStore spilledStore;
    public final AdsConsentStore this$0;

    public long spilledLong;

    public int spilledInt;

    public Object result;

    public int label;

    public AdsRepositoryContinuation(AdsConsentStore adsConsentStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = adsConsentStore;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, which by the Kotlin coroutine
        // convention marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldShowAd(0L, 0, this);
    }
}
