/*
 * Maps one drawer command, chosen by kind, to a coroutine launched in the captured scope. Kind 0
 * closes the drawer and kind 1 opens it. Any other kind closes it only when the state's
 * confirmValueChange accepts Closed. Each launch is queued, so invoke returns before the drawer
 * moves.
 */
package app.calendar.ui2;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;

public final class DrawerStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final DrawerState drawerState;
   public final kotlinx.coroutines.CoroutineScope scope;

   public DrawerStateAction(DrawerState drawerState, kotlinx.coroutines.CoroutineScope scope) {
      super(0);
      this.kind = 2;
      this.drawerState = drawerState;
      this.scope = scope;
   }

   /**
    * Lets the caller choose kind; the two-argument constructor always sets kind 2, which takes the
    * confirm-then-close default branch.
    */
   public DrawerStateAction(kotlinx.coroutines.CoroutineScope scope, DrawerState drawerState, int kind) {
      super(0);
      this.kind = kind;
      this.scope = scope;
      this.drawerState = drawerState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         DrawerCloseCoroutine closeBlock = new DrawerCloseCoroutine(this.drawerState, null);
         app.util.CoroutineLaunch.launch(this.scope, null, null, closeBlock, 3);
         return kotlin.Unit.INSTANCE;
      case 1:
         DrawerOpenCoroutine openBlock = new DrawerOpenCoroutine(this.drawerState, null);
         app.util.CoroutineLaunch.launch(this.scope, null, null, openBlock, 3);
         return kotlin.Unit.INSTANCE;
      default:
         // Unlike kinds 0 and 1, which return Unit, this branch returns Boolean.TRUE even when the
         // close is rejected and nothing is launched.
         DrawerState state = this.drawerState;
         // Closes the drawer only when the state change to Closed is confirmed
         if ((Boolean) state.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release().invoke(DrawerValue.Closed)) {
            app.util.CoroutineLaunch.launch(this.scope, null, null, new DrawerCloseCoroutine(state, null), 3);
         }

         return Boolean.TRUE;
      }
   }
}
