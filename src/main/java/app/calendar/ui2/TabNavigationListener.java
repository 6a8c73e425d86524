/*
 * Keeps the selected-tab state in step with navigation. On each destination change, it stores the
 * new route as currentTab and tells the view model which screen is shown. For the years, schedules
 * and discover routes, it also starts that screen's load with false and sets shouldComposeDrawer
 * to true. The home route only calls showMessage, and any other route only updates currentTab.
 */
package app.calendar.ui2;

import androidx.navigation.NavController;
import android.os.Bundle;

import app.home.DiscoverRoute;
import app.home.HomeRoute;
import app.home.SchedulesRoute;
import app.home.YearsRoute;

public final class TabNavigationListener implements NavController.OnDestinationChangedListener {
   public final MainDrawerViewModel mainViewModel;
   public final androidx.compose.runtime.MutableState currentTab;
   /**
    * Only ever set to true here; once a non-home tab has been visited it stays true for as long as
    * this listener is the only writer.
    */
   public final androidx.compose.runtime.MutableState shouldComposeDrawer;

   public TabNavigationListener(MainDrawerViewModel mainViewModel, androidx.compose.runtime.MutableState currentTab, androidx.compose.runtime.MutableState shouldComposeDrawer) {
      this.mainViewModel = mainViewModel;
      this.currentTab = currentTab;
      this.shouldComposeDrawer = shouldComposeDrawer;
   }

   @Override
   public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination destination, Bundle arguments) {
      // Kotlin null checks: a null controller or destination throws before any state changes.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
      String route = destination.getRoute();
      // A destination without a route stores an empty string, so currentTab never holds null.
      this.currentTab.setValue(route == null ? "" : route);
      String currentRoute = destination.getRoute();
      // areEqual accepts null, so a routeless destination reaches no branch and only the tab value
      // changes.
      if (kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, "home")) {
         this.mainViewModel.showMessage(HomeRoute.HOME);
      } else {
         if (kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, "years")) {
            MainDrawerViewModel viewModel = this.mainViewModel;
            viewModel.showMessage(YearsRoute.YEARS);
            this.mainViewModel.loadYearActionPage(false);
            // Set after the load call, so the years, schedules and discover branches each follow
            // the same order: message, load, then drawer flag.
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, "schedules")) {
            this.mainViewModel.showMessage(SchedulesRoute.SCHEDULES);
            this.mainViewModel.loadAlmanacData(false);
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, "discover")) {
            this.mainViewModel.showMessage(DiscoverRoute.DISCOVER);
            this.mainViewModel.loadCalendarData(false);
            this.shouldComposeDrawer.setValue(Boolean.TRUE);
         }
      }

   }
}
