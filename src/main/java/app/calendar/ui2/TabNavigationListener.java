package app.calendar.ui2;

import android.os.Bundle;

import app.home.DiscoverRoute;
import app.home.HomeRoute;
import app.home.SchedulesRoute;
import app.home.YearsRoute;

public final class TabNavigationListener implements B2.k {
   public final MainDrawerViewModel mainViewModel;
   public final Z.W_2 currentTab;
   public final Z.W_2 shouldComposeDrawer;

   public TabNavigationListener(MainDrawerViewModel mainViewModel, Z.W_2 currentTab, Z.W_2 shouldComposeDrawer) {
      this.mainViewModel = mainViewModel;
      this.currentTab = currentTab;
      this.shouldComposeDrawer = shouldComposeDrawer;
   }

   @Override
   public final void a(B2.F_2 controller, B2.y_2 destination, Bundle arguments) {
      Cg.m_2.f(controller, "controller");
      Cg.m_2.f(destination, "destination");
      String route = destination.h;
      // A destination without a route stores an empty string, never null.
      this.currentTab.setValue(route == null ? "" : route);
      // Routes other than the four listed here only update currentTab.
      String currentRoute = destination.h;
      // The home tab only posts its message; it neither loads data nor sets shouldComposeDrawer.
      if (Cg.m_2.a(currentRoute, "home")) {
         this.mainViewModel.showMessage(HomeRoute.HOME);
      } else {
         if (Cg.m_2.a(currentRoute, "years")) {
            MainDrawerViewModel viewModel = this.mainViewModel;
            viewModel.showMessage(YearsRoute.YEARS);
            // Each non-home tab loads with false and then marks the drawer for composition.
            this.mainViewModel.loadYearActionPage(false);
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         } else if (Cg.m_2.a(currentRoute, "schedules")) {
            this.mainViewModel.showMessage(SchedulesRoute.SCHEDULES);
            this.mainViewModel.loadAlmanacData(false);
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         } else if (Cg.m_2.a(currentRoute, "discover")) {
            this.mainViewModel.showMessage(DiscoverRoute.DISCOVER);
            this.mainViewModel.loadCalendarData(false);
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         }
      }

   }
}
