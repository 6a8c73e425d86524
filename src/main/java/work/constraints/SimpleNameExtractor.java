/*
 * A function object that takes an r3.d_2 and returns the simple name of its runtime class;
 * instance is a shared copy.
 */
package work.constraints;

import Bg.k;

import Cg.m_2;
import Cg.o_2;

public final class SimpleNameExtractor extends o_2 implements k {
    public static final SimpleNameExtractor instance = new SimpleNameExtractor(1);

    public SimpleNameExtractor(int i) {
        super(i);
    }

    @Override public Object invoke(Object o) {
        final r3.d_2 controller = (r3.d_2) o;
        m_2.f(controller, "it");
        // The simple name drops the package, so a.b.Foo gives Foo.
        return controller.getClass().getSimpleName();
    }
}
