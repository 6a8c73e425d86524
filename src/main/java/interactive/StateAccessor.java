package interactive;

public final class StateAccessor extends Cg.o_2 implements Bg.a_2 {

    public final Cg.z_2 stateHolder;
    public final int kind;

    public StateAccessor(Cg.z_2 stateHolder, int i) {
        super(0);
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    /**
     * Kinds 1, 3 and 4 read the holder as an Integer, and kinds 5 and above read it as a Boolean.
     * The wrong stored type fails with ClassCastException. After kind 2 runs, the getters return
     * null.
     */
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Seconds since the epoch cut to int, for example 1700000000123 ms gives
                // 1700000000. The cast wraps once the count passes Integer.MAX_VALUE.
                int ts = (int) (System.currentTimeMillis() / 1000L);
                Z.W_2 st = (Z.W_2) this.stateHolder.a;
                st.setValue(ts);
                return og.A_2.a;
            }
            case 1:
                return (Integer) ((Z.W_2) this.stateHolder.a).getValue();
            case 2: {
                Z.W_2 st = (Z.W_2) this.stateHolder.a;
                st.setValue(null);
                return og.A_2.a;
            }
            case 3:
                return (Integer) ((Z.W_2) this.stateHolder.a).getValue();
            case 4:
                return (Integer) ((Z.W_2) this.stateHolder.a).getValue();
            default:
                return (Boolean) ((Z.W_2) this.stateHolder.a).getValue();
        }
    }
}
