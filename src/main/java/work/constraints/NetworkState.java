/*
 * An immutable value of four network flags, with equals, hashCode and toString covering all four.
 */
package work.constraints;

public final class NetworkState {

    public final boolean connected;

    public final boolean validated;

    public final boolean metered;

    public final boolean notRoaming;

    public NetworkState(
            boolean connected,
            boolean validated,
            boolean metered,
            boolean notRoaming
    ) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;

        NetworkState that = (NetworkState) o;

        // Two states are equal only when all four flags match.
        if (connected != that.connected) return false;
        if (validated != that.validated) return false;
        if (metered != that.metered) return false;
        return notRoaming == that.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 in a base-31 sum: all false gives 0, and all true gives
        // ((1*31+1)*31+1)*31+1 = 30784.
        int result = connected ? 1 : 0;
        result = 31 * result + (validated ? 1 : 0);
        result = 31 * result + (metered ? 1 : 0);
        result = 31 * result + (notRoaming ? 1 : 0);
        return result;
    }

    @Override public String
    toString() {
        // The labels use is-prefixed names, for example NetworkState(isConnected=true,
        // isValidated=false, isMetered=false, isNotRoaming=true).
        return "NetworkState(" +
                "isConnected=" +
                connected +
                ", isValidated=" +
                validated +
                ", isMetered=" +
                metered +
                ", isNotRoaming=" +
                notRoaming +
                ')';
    }


}
