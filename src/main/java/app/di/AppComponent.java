/*
 * Holds two components, a PendingStateSaver and a FeatureComponent, which are set once in the
 * constructor and handed back unchanged by two getters. The class also builds a key map. Each call
 * of a() creates a new builder, passes 45 fixed string keys to its s method, each with true, and
 * wraps the ImmutableMap from j() in an af.b_2. getViewModelKeys returns that same result under a
 * Map type.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

public final class AppComponent implements
        base.ActivityInjector,
        common.ActivityInjector,
        common.OtherActivityInjector,
        Rc.ActivityInjector,
        Sc.ActivityInjector,
        Uc.ActivityInjector,
        calendarevents.coroutine.ActivityInjector,
        kd.ActivityInjector,
        vd.ActivityInjector,
        wd.ActivityInjector,
        zd.ActivityInjector,
        com.velrobex.yunocalendar.revamp.ui.exhibition.ActivityInjector,
        Ad.ActivityInjector,
        Hd.ActivityInjector,
        Id.ActivityInjector,
        Kd.ActivityInjector,
        Rd.ActivityInjector,
        Sd.ActivityInjector,
        Ud.ActivityInjector,
        Vd.ActivityInjector,
        Wd.ActivityInjector,
        Xd.ActivityInjector,
        Yd.ActivityInjector,
        be.ActivityInjector,
        app.splash.ActivityInjector,
        fe.ActivityInjector,
        We.a_2,
        We.h_2,
        Xe.g_2,
        Ze.a_2 {
    public final AppComponent self = this;

    /**
     * Set only by the constructor and handed back unchanged by getSingletonComponent.
     */
    public final PendingStateSaver applicationComponent;

    /**
     * Set only by the constructor and handed back unchanged by getActivityRetainedComponent.
     */
    public final FeatureComponent featureComponent;

    /**
     * Stores both arguments without any check, so a null given here comes back from the matching
     * getter.
     */
    public AppComponent(PendingStateSaver applicationComponent,
                        FeatureComponent featureComponent) {
        this.applicationComponent = applicationComponent;
        this.featureComponent = featureComponent;
    }

    // Builds the key map, keyed by class name, that this component exposes.
    public final af.b_2 a() {
        // Both 45s here match the number of keys passed to s below, so adding or removing a key
        // leaves them out of step unless both are changed.
        l7.d_2.y(45, "expectedSize");
        Ai.o_2 mapBuilder = new Ai.o_2(45);
        // Every key is paired with true and all 45 strings differ, though several share a prefix
        // (Rc, Rd and Ud each appear twice) and vd.i and Vd.i differ only by case.
        mapBuilder.s("Rc.t", true);
        mapBuilder.s("Rc.b0", true);
        mapBuilder.s("Sc.j", true);
        mapBuilder.s("Vc.d", true);
        mapBuilder.s("Uc.f", true);
        mapBuilder.s("Yc.g", true);
        mapBuilder.s("ad.W", true);
        mapBuilder.s("bd.j", true);
        mapBuilder.s("ed.q", true);
        mapBuilder.s("fd.f", true);
        mapBuilder.s("gd.m", true);
        mapBuilder.s("jd.M", true);
        mapBuilder.s("kd.f", true);
        mapBuilder.s("vd.i", true);
        mapBuilder.s("yd.f", true);
        mapBuilder.s("wd.h", true);
        mapBuilder.s("zd.h", true);
        mapBuilder.s("com.velrobex.yunocalendar.revamp.ui.exhibition.k", true);
        mapBuilder.s("Ad.n", true);
        mapBuilder.s("Bd.n0", true);
        mapBuilder.s("Cd.e", true);
        mapBuilder.s("Dd.A", true);
        mapBuilder.s("Fd.x", true);
        mapBuilder.s("Ed.b0", true);
        mapBuilder.s("Id.m", true);
        mapBuilder.s("Hd.m", true);
        mapBuilder.s("Jd.g", true);
        mapBuilder.s("Kd.j1", true);
        mapBuilder.s("Od.b0", true);
        mapBuilder.s("Qd.h", true);
        mapBuilder.s("Rd.y", true);
        mapBuilder.s("Rd.Z", true);
        mapBuilder.s("Sd.f", true);
        mapBuilder.s("Ud.l", true);
        mapBuilder.s("Vd.i", true);
        mapBuilder.s("Ud.z", true);
        mapBuilder.s("Wd.d", true);
        mapBuilder.s("Xd.c", true);
        mapBuilder.s("Yd.g", true);
        mapBuilder.s("Zd.n", true);
        mapBuilder.s("ae.x", true);
        mapBuilder.s("be.f", true);
        mapBuilder.s("ee.m", true);
        mapBuilder.s("fe.h", true);
        mapBuilder.s("Wc.f", true);
        ImmutableMap map = mapBuilder.j();
        return new af.b_2(map);
    }


    /** The view model keys (Hilt's ActivityCImpl.getViewModelKeys): the key map built by a(). */
    @SuppressWarnings("unchecked")
    public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Each call runs a() again and so builds a new map of 45 entries; the cast through Map<?,
        // ?> lets the generic change compile and succeeds at run time only if that result is a
        // Map.
        return (java.util.Map<Class<?>, Boolean>) (java.util.Map<?, ?>) a();
    }

    /** The activity's retained component (Hilt's activityRetainedCImpl). */
    public final FeatureComponent getActivityRetainedComponent() {
        return featureComponent;
    }

    /** The application's component (Hilt's singletonCImpl). */
    public final PendingStateSaver getSingletonComponent() {
        return applicationComponent;
    }
}
