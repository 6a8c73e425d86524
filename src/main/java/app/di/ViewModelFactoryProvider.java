/*
 * A Provider whose get() returns a new RetainedLifecycleImpl on every call.
 */
package app.di;

import dagger.internal.Provider;

public final class ViewModelFactoryProvider implements Provider {
    @Override
    public Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
