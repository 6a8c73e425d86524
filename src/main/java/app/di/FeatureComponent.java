/*
 * Keeps the PendingStateSaver it is built from and, when constructed, makes factoryProvider by
 * passing a new ViewModelFactoryProvider to af.a_2.a.
 */
package app.di;

public final class FeatureComponent implements
        Xe.a_2,
        Xe.e_2,
        Ze.a_2 {
    public final FeatureComponent self = this;

    public final PendingStateSaver appComponent;

    public final dagger.internal.Provider factoryProvider;

    public FeatureComponent(PendingStateSaver appComponent) {
        this.appComponent = appComponent;
        factoryProvider = af.a_2.a(new ViewModelFactoryProvider());
    }
}
