/*
 * Handles two drawer-related clicks, selected by which constructor set kind. Kind 0 reads the
 * drawer's current value. It then launches either MonthData in the composition scope or
 * InterstitialAdCoroutine in the view model's own scope. Kind 1 asks the activity to toggle its
 * drawer and then launches WritePreferenceAction with the drawer state.
 */
package app.calendar.ui2;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

public final class DrawerToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final DrawerState drawerState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final MainDrawerViewModel viewModel;

   /**
    * Sets kind 1; the parameter order differs from the other constructor, and that order is the
    * only thing telling them apart.
    */
   public DrawerToggleAction(MainDrawerViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, DrawerState drawerState) {
      super(0);
      this.kind = 1;
      this.viewModel = viewModel;
      this.scope = scope;
      this.drawerState = drawerState;
   }

   public DrawerToggleAction(DrawerState drawerState, kotlinx.coroutines.CoroutineScope scope, MainDrawerViewModel viewModel) {
      super(0);
      this.kind = 0;
      this.drawerState = drawerState;
      this.scope = scope;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         DrawerValue currentValue = (DrawerValue) this.drawerState.getCurrentValue();
         // currentValue is the drawer's settled value, so a drawer that is still animating counts
         // as whatever value it last settled on.
         if (currentValue == DrawerValue.Open) {
            app.util.CoroutineLaunch.launch(this.scope, null, null, new MonthData(this.drawerState, null), 3);
         } else {
            MainDrawerViewModel viewModel = this.viewModel;
            // Launched in viewModelScope instead of the captured scope, so its lifetime follows
            // the view model rather than the composition.
            app.util.CoroutineLaunch.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new InterstitialAdCoroutine(viewModel, null), 3);
         }
         return kotlin.Unit.INSTANCE;
      default:
         // activityHolder may be null, and then the toggle is skipped; a non-null holder must also
         // be a Main2Activity or the cast throws.
         ActivityHolder holder = (ActivityHolder) this.viewModel.activityHolder;
         if (holder != null) {
            ((Main2Activity) holder).toggleDrawer();
         }

         // Runs whether or not the holder was null.
         app.util.CoroutineLaunch.launch(this.scope, null, null, new WritePreferenceAction(this.drawerState, null), 3);
         return kotlin.Unit.INSTANCE;
      }
   }
}
