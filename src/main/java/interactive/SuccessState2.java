package interactive;

/**
 * State holding the loaded {@link PagerTabRowUiData}.
 */
public final class SuccessState2 implements UiState
{
    public final InteractivePagerUiData data;

    public SuccessState2(InteractivePagerUiData pagerTabRowUiData)
    {
        data = pagerTabRowUiData;
    }

    /**
     * Two states are equal when kotlin.jvm.internal.Intrinsics.a holds for their data, so equals and hashCode both depend
     * only on data.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState2)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SuccessState2) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Must stay consistent with equals, which looks only at data.
     */
    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "Success(data=" + this.data + ")";
    }

}
