/*
 * Holds an int reason, with equality, hash and string form based only on that reason.
 */
package work.constraints;

public final class ConstraintsNotMet extends RegionCode {

    /**
     * Reason flag
     */
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstraintsNotMet)) return false;

        ConstraintsNotMet that = (ConstraintsNotMet) o;

        return reason == that.reason;
    }

    @Override
    public int hashCode() {
        // The reason itself is the hash, so equal objects always hash alike.
        return reason;
    }

    @Override
    public String toString() {
        return "ConstraintsNotMet(reason=" + reason + ')';
    }
}
