package app.di;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ViewModelFactoryProvider implements GeneratedComponentManager {
    @Override
    public Object get() {
        // Creates a new We.i_2 on every call; this class keeps no instance.
        return new We.i_2();
    }
}
