package app.di;

import af.c_2;

public final class ViewModelFactoryProvider implements c_2 {
    @Override
    public Object get() {
        // Creates a new We.i_2 on every call; this class keeps no instance.
        return new We.i_2();
    }
}
