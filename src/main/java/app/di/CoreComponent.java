package app.di;

public final class CoreComponent implements
        Vc.FragmentInjector,
        Wc.FragmentInjector,
        Yc.FragmentInjector,
        bd.FragmentInjector,
        yd.FragmentInjector,
        Qd.FragmentInjector,
        We.b_2,
        Ze.a_2 {
    /**
     * Holds the AppComponent it was created from; it is not checked for null.
     */
    public final AppComponent appComponent;

    public CoreComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The activity component this fragment component was made from (Hilt's activityCImpl). */
    public final AppComponent getActivityComponent() {
        return appComponent;
    }
}
