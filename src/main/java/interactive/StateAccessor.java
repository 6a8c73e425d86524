/*
 * No-argument lambda over an ObjectRef whose element is a Compose MutableState. The kind field
 * picks what invoke does: write the current time in seconds, read an Integer, clear the value to
 * null, or read a Boolean.
 */
package interactive;

public final class StateAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.internal.Ref.ObjectRef stateHolder;
    public final int kind;

    public StateAccessor(kotlin.jvm.internal.Ref.ObjectRef stateHolder, int i) {
        super(0);
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    public Object invoke() {
        switch (this.kind) {
            case 0: {
                // Milliseconds are divided by 1000 before the int cast, so the stored value is
                // whole seconds since the epoch.
                int ts = (int) (System.currentTimeMillis() / 1000L);
                // The element is read at call time, so if a new state is later placed in the
                // ObjectRef, that new state is the one used.
                androidx.compose.runtime.MutableState st = (androidx.compose.runtime.MutableState) this.stateHolder.element;
                st.setValue(ts);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                return (Integer) ((androidx.compose.runtime.MutableState) this.stateHolder.element).getValue();
            case 2: {
                androidx.compose.runtime.MutableState st = (androidx.compose.runtime.MutableState) this.stateHolder.element;
                st.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                return (Integer) ((androidx.compose.runtime.MutableState) this.stateHolder.element).getValue();
            case 4:
                return (Integer) ((androidx.compose.runtime.MutableState) this.stateHolder.element).getValue();
            default:
                return (Boolean) ((androidx.compose.runtime.MutableState) this.stateHolder.element).getValue();
        }
    }
}
